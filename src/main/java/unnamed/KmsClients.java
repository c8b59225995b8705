/*
 * Looks up a KMS client for a key URI from a shared registry, and reports the outcome by throwing.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClients {
    /**
     * A copy-on-write list, so iteration sees a fixed snapshot even if clients are added
     * meanwhile.
     */
    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList();

    /**
     * Returns only by throwing. With at least one registered client, the exception comes from
     * ExceptionFactory.fromIterator. With none, it is a GeneralSecurityException naming the URI.
     */
    public static void get(String keyUri) {
        try {
            Iterator iterator = clients.iterator();
            if (iterator.hasNext()) {
                throw ExceptionFactory.fromIterator(iterator);
            }
            throw new GeneralSecurityException(Errors.concat("No KMS client does support: ", keyUri));
        } catch (Throwable thrown) {
            // Checked exceptions pass through without being declared or wrapped, because rethrow
            // only casts the throwable.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
