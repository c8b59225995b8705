/*
 * Holds the state of a suspended SuspendCallable.execute call so it can resume, with the list,
 * state and pendingSource fields keeping values across suspension.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;

public final class SuspendContinuationImpl2 extends ContinuationImpl {

    public int label;
    public final SuspendCallable source;
    public Object result;
    public List sentSet;
    public ArrayList results;
    public Object state;
    public SuspendCallable pendingSource;

    public SuspendContinuationImpl2(SuspendCallable suspendCallable, Continuation continuation) {
        super(continuation);
        this.source = suspendCallable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Records the result and sets label's sign bit, then re-enters execute with this
        // continuation and a null first argument.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.execute(null, this);
    }
}
