/*
 * Resumption state for a suspending emit on the wrapped FlowCollector: on resume it stores the
 * result, sets the sign bit of label so emit knows it is being resumed with this object, and calls
 * emit again.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation2 extends ContinuationImpl {

    public Object result;
    public int label;
    public Object savedValue;
    public final FlowCollector collector;

    public FlowCollectContinuation2(FlowCollector actualCollector, Continuation continuation) {
        super(continuation);
        collector = actualCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
