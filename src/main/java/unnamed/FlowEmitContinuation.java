/*
 * Continuation for a suspended emit call on a SwitchingFlowCollector. It keeps the collector, the
 * pending emit state and the result. On resume it sets the top bit of stateBits and re-enters
 * emit, passing null as the value and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public EmitState pending;
    public Object result;
    public int stateBits;
    public final SwitchingFlowCollector flow;

    public FlowEmitContinuation(SwitchingFlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
