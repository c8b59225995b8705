/*
 * Continuation for a suspended FlowCollector.emit. When resumed, it stores the result, sets the
 * sign bit of resultLabel, and calls emit(null, this) again on the same collector.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation7 extends ContinuationImpl {
    public Object result;
    public final FlowCollector flow;
    public int resultLabel;

    public EmitContinuation7(FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
