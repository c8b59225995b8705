/*
 * Two static helpers: one builds a CancellationException that carries a cause, and the other
 * null-checks primary, then returns a d61 built from secondary and flag.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class CancellationUtils {
    public static final CancellationException createCancellationException(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }

    public static final ads_mobile_sdk.d61 createLinkedPair(LinkedNode primary, LinkedNode secondary, boolean flag) {
        primary.getClass();
        return new ads_mobile_sdk.d61(secondary, flag);
    }
}
