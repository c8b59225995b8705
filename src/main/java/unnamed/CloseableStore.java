package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * The closeables of one view model registry (androidx.lifecycle's ViewModelImpl): keyed closeables and
 * pending ones, closed once with the registry. {@code lock} guards both collections.
 */
public final class CloseableStore {
    public final Object lock = new Object();
    public final LinkedHashMap closeables = new LinkedHashMap();
    public final LinkedHashSet pending = new LinkedHashSet();
    public volatile boolean closed;

    /** Closes {@code closeable} if there is one; a failure to close is rethrown unchecked. */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
