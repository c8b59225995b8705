package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The consent information's request state (UMP's own, not served; AdManager.showAdThen and SyncFlagResetter read it):
 * whether a consent request is pending, whether the consent form is up, the last request's tracker, when requests
 * were made, and the executor the requests run on (the main thread, where UMP tells its listeners).
 */
public final class SyncState {
    public final Object lock = new Object();
    public boolean requestPending;
    public boolean active;
    public RequestTracker tracker;
    public final Metrics metrics = new Metrics();
    public final ExecutorHolder executorHolder = new ExecutorHolder(new Handler(Looper.getMainLooper())::post);

    /** When each consent request was made (ms since the epoch). */
    public static final class Metrics {
        public final AtomicReference<Queue> requestTimes = new AtomicReference<>(new ArrayDeque());
    }
}
