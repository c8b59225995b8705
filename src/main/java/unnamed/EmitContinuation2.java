/*
 * Resumption object for a suspended FlowCollector.emit call. It stores the result it is resumed
 * with, sets the sign bit of label and calls emit again with itself, so emit can pick up its saved
 * state.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final FlowCollector this$0;
    
    public EmitContinuation2(final FlowCollector this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
