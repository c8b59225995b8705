/*
 * Resumption record for SessionTracker.track: invokeSuspend saves the resumed value, sets label's
 * sign bit to mark a resumption, and calls track again with null arguments and this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionTracker owner;

    public OwnerContinuation2(SessionTracker owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.track(null, null, this);
    }
}
