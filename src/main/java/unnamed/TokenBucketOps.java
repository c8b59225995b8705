package unnamed;
import kotlin.jvm.functions.Function0;

/**
 * The frame pacer's bucket is the pipeline's ThroughputMeter: the first count feeds its warp
 * (synthesized frame) counter, the second its AI-frame counter, the two counters MemoryMonitor reads
 * as warpRate/aiRate and that nothing else records; each AI frame's time also joins the generated
 * frame window (generatedFrameTimes: a guess, the window FramePresenter fills for generated frames).
 */
public abstract class TokenBucketOps {
    public static final ByteTag defaultKey;

    public static final void refillTokens(final RefillParams refillParams, final int firstCount, final int secondCount, final long value) {
        final int start = 0;
        int i = 0;
        // enabled is re-read on every pass, so turning it off stops further records. A count of
        // zero or less records nothing.
        while (i < firstCount) {
            if ((boolean)refillParams.enabled.invoke()) {
                final ThroughputMeter bucket = refillParams.state.throughput;
                synchronized (bucket) {
                    ((EventCounter)bucket.warpCounter).record(((Number)((Function0)bucket.clock).invoke()).longValue());
                }
            }
            ++i;
        }
        for (int j = start; j < secondCount; ++j) {
            if ((boolean)refillParams.enabled.invoke()) {
                final PipelineStats state = refillParams.state;
                // Locks are taken as state.lock, then bucket. Keep this order so the record and
                // the queued value stay paired.
                synchronized (state.lock) {
                    final ThroughputMeter bucket = state.throughput;
                    synchronized (bucket) {
                        ((EventCounter)bucket.aiCounter).record(((Number)((Function0)bucket.clock).invoke()).longValue());
                    }
                    state.generatedFrameTimes.addLast(value);
                }
                // The scheduler runs outside the locks, once for each queued value.
                refillParams.scheduler.invoke();
            }
        }
    }

    static {
        defaultKey = new ByteTag((byte)19);
    }
}
