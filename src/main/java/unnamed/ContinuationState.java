/*
 * Holds the resume state for a suspending AudioEffectsViewModel.updateStatus call. When resumed,
 * it records the result, sets the sign bit of labelBits to mark the call as a resumption rather
 * than a fresh start, and re-enters updateStatus with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl
{
    public Object result;
    public int labelBits;
    public ProtectionStatus dispatcher;
    public final AudioEffectsViewModel owner;

    public ContinuationState(final AudioEffectsViewModel owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        final int instanceCount = AudioEffectsViewModel.instanceCount;
        return this.owner.updateStatus(null, this);
    }
}
