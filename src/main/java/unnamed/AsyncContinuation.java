/*
 * Continuation for TaggedWrapper.suspendAcquire: invokeSuspend stores the resumed value in result,
 * sets the sign bit of label, and re-enters suspendAcquire passing itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AsyncContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public final TaggedWrapper this$0;

    public AsyncContinuation(TaggedWrapper $receiver, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.suspendAcquire(this);
    }
}
