package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link ActivityHelper#awaitCompletion}; the sign bit of
 * {@code state} marks a resumed call.
 */
public final class SuspendContinuationC extends ContinuationImpl
{
    public final ActivityHelper owner;
    public Object result;
    public int state;

    public SuspendContinuationC(final ActivityHelper owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.awaitCompletion(null, this);
    }
}
