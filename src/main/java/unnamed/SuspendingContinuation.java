/*
 * A coroutine continuation that carries the saved locals of a suspended requestPermission call on
 * the owning view model.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation for PermissionViewModel.requestPermission().
 */
public final class SuspendingContinuation extends ContinuationImpl {
    public final PermissionViewModel owner;
    public PermissionViewModel state;
    public String tag;
    public String label;
    public int suspendFlags;
    public Object result;

    public SuspendingContinuation(PermissionViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Stores the resumed value and sets the top bit of suspendFlags. It then re-enters
        // requestPermission with null arguments and this continuation as the last argument.
        this.suspendFlags |= 0x80000000;
        return this.owner.requestPermission(null, null, null, this);
    }
}
