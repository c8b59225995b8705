/*
 * Continuation that re-enters owner2.resume when the suspended work completes.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public CoroutineOwner owner;
    public String key;
    public boolean flag;
    public Object result;
    public int label;
    public final CoroutineOwner owner2;

    public ResumeContinuation2(CoroutineOwner coroutineOwner, Continuation continuation) {
        super(continuation);
        this.owner2 = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result is saved and the sign bit of label is set before resume is called again with
        // this object as its only non-null argument, so resume can read both from it.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.resume(null, null, null, null, this);
    }
}
