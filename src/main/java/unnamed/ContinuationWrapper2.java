/*
 * Continuation for AppJob.execute: it stores the resumed value, sets the sign bit of resultLabel,
 * and re-enters execute with itself so that function can resume from its spilled state.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public SpilledState spilledState;
    public final AppJob owner;
    public Object result;
    public int resultLabel;

    public ContinuationWrapper2(AppJob owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
