/*
 * A Kotlin continuation for CollectorWrapper.emit. When resumed, it stores the result, sets the
 * sign bit of label and calls emit again with itself, so that emit continues its suspended state
 * machine instead of starting over.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation6 extends ContinuationImpl {

    public final CollectorWrapper flow;
    public Object result;

    public int label;

    public EmitContinuation6(CollectorWrapper collectorWrapper, Continuation continuation) {
        super(continuation);
        this.flow = collectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
