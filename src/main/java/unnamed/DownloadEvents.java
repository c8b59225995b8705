package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

/**
 * App-wide notice that downloads changed on disk: the listeners (the open downloads lists) are
 * told, and the last notice is kept for a listener that registers later.
 */
public final class DownloadEvents {
    /** The last published download id, or null before the first. */
    public static final AtomicReference current = new AtomicReference();
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    private DownloadEvents() {
    }

    public static void register(DownloadListener listener) {
        listeners.add(listener);
    }

    /** Tells every listener that the file of this download changed. */
    public static void publish(String downloadId) {
        current.set(downloadId);
        for (Object listener : listeners) {
            ((DownloadListener) listener).onDownloadChanged(downloadId);
        }
    }
}
