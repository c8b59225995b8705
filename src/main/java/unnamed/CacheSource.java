package unnamed;

import android.content.Context;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The measured latency of each model on each backend, under KEY_PREFIX:model:backend. When every
 * backend on offer has one, filterAvailableOptions orders them by it. [context] is where the
 * intelligence store lives (TaskRunner2 18); it may be null.
 */
public final class CacheSource {
    public static final String KEY_PREFIX = "backend_latency";

    public final Context context;
    public final ConcurrentHashMap<String, Long> entries = new ConcurrentHashMap<>();

    public CacheSource(Context context) {
        this.context = context;
    }

    /**
     * The load step NetworkProbe's refresh runs after the usage tracker's load (CoroutineTask3 kind 1). The
     * entries live in memory only: nothing in the tree stores them, so there is nothing to read back.
     */
    public void load() {
        // its body stands in no file; nothing in its caller says more.
    }

    /**
     * Records one inference's measured time (IntelligenceManager.recordTelemetry): under
     * KEY_PREFIX:model:backend, the key filterAvailableOptions reads. A failed run measures nothing.
     */
    public void record(InferenceTelemetryEvent event) {
        if (event.error == null) {
            entries.put(KEY_PREFIX + ":" + event.modelKey + ":" + event.backend, event.elapsedMs);
        }
    }
}
