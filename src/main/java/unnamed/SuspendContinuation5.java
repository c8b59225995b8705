/*
 * Suspension state for AdPresenter.loadHistory: it stores the resumed result, then re-enters
 * loadHistory with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public PendingHistory L$0;
    public int label;
    public final AdPresenter owner;
    public Object result;

    public SuspendContinuation5(AdPresenter adPresenter, ContinuationImpl completion) {
        super(completion);
        this.owner = adPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so loadHistory can tell it is being resumed with
        // this object rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadHistory(null, this);
    }
}
