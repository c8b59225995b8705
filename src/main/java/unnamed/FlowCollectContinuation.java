/*
 * Holds the saved locals of a suspended flow collect call so it can resume. invokeSuspend records
 * the result, sets the top bit of stateBits, and calls flow.collect again with this continuation,
 * so collect carries on from these fields.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object savedValue;
    public final CollectingFlow flow;
    public CollectorTarget lastCollector;
    public Object result;
    public Object savedState;
    public int stateBits;
    public CollectState lastCollectorState;
    public CollectJob pendingJob;

    public FlowCollectContinuation(CollectingFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
