package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;

/** Capture-to-present latencies (ns) of the newest presented frames; callers lock on the tracker. */
public final class LatencyTracker {
    public final byte kind;
    public final ArrayDeque<Long> samples = new ArrayDeque<>();

    public LatencyTracker(byte kind) {
        this.kind = kind;
    }

    public synchronized TimingStats snapshot() {
        return SampleWindows.summarize(new ArrayList<>(samples));
    }

    /** The average latency in milliseconds, 0 with no samples. */
    public float currentLatency() {
        return snapshot().average;
    }
}
