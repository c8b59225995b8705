/*
 * Holds the suspended state of a call to ForegroundOwner.awaitForeground: on resume it stores the
 * result and calls awaitForeground again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForegroundOwnerContinuation extends ContinuationImpl {
    public ForegroundOwner delegate;
    public final ForegroundOwner owner;
    public Object result;
    public int label;

    public ForegroundOwnerContinuation(ForegroundOwner ForegroundOwner, Continuation continuation) {
        super(continuation);
        this.owner = ForegroundOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call under the Kotlin coroutine
        // convention, so the call continues rather than starting over.
        this.label |= Integer.MIN_VALUE;
        this.owner.awaitForeground(this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
