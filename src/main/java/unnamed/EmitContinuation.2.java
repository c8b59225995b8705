package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SwitchingFlowCollector owner;

    public EmitContinuation(SwitchingFlowCollector switchingFlowCollector, SuspendContinuation continuation) {
        super(continuation);
        this.owner = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed before it re-enters
        // emitWhenPositive.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitWhenPositive(0, this);
    }
}
