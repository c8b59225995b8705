package unnamed;

import kotlin.jvm.functions.Function0;

/** The monotonic clock the throughput meter reads: System.nanoTime(). */
public final class NanoClock implements Function0<Long> {
    @Override
    public Long invoke() {
        return System.nanoTime();
    }
}
