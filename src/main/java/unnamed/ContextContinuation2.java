/*
 * Suspension frame for ContextCalls.call. The fields keep call's locals between suspensions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import android.content.Context;

public final class ContextContinuation2 extends ContinuationImpl {
    public Context scope;
    public Function1 result;
    public Object context;
    public int label;

    public ContextContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.context = o;
        // Sets the sign bit of label and re-enters call with this frame, so call can tell a
        // resumption from a first entry.
        this.label |= Integer.MIN_VALUE;
        return ContextCalls.call(null, null, this);
    }
}
