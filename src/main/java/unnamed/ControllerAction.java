package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 5: the renderer's cost report (flow and warp nanoseconds of the last pair); their sum is the
 * synthesis cost MemoryMonitor weighs against the frame budget.
 */
public final class ControllerAction implements Function2<Object, Object, Unit> {
    public final MemoryMonitor monitor;
    public final byte kind;

    public ControllerAction(MemoryMonitor monitor, byte kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object flowNanos, Object warpNanos) {
        long total = ((Number) flowNanos).longValue() + ((Number) warpNanos).longValue();
        monitor.synthesisCostNanos = total < 0L ? 0L : total;
        return Unit.INSTANCE;
    }
}
