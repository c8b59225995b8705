/*
 * A continuation frame for SuspendingOperation.execute. On resumption it stores the result, sets
 * the sign bit of label to flag a resumed call, and calls execute again with itself. savedValue
 * holds an int for execute across suspension.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {
    public int savedValue;
    public Object result;
    public int label;
    public final SuspendingOperation owner;

    public SuspendContinuation7(SuspendingOperation owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
