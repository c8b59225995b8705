/*
 * Continuation for AdPolicyRuntime.isSuppressedAfterDelay: on resume it stores the result, sets
 * the top bit of stateBits, and calls that method again with 0L and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public final AdPolicyRuntime owner;
    public Object result;
    public int stateBits;

    public DelayContinuation(AdPolicyRuntime runtime, ContinuationImpl completion) {
        super(completion);
        this.owner = runtime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.isSuppressedAfterDelay(0L, this);
    }
}
