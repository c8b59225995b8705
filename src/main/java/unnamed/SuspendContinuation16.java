/*
 * Holds the state of one suspended call on a Repository.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation16 extends ContinuationImpl {
    public Object animateToVisibility;
    public Object isVisible;
    public int label;
    public final Repository this$0;

    public SuspendContinuation16(Repository repository, Continuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resume result, sets the sign bit of label to mark a resumption, and re-enters
        // continueSuspend with this same object.
        this.isVisible = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.continueSuspend(this);
    }
}
