/*
 * Suspension frame for DispatchHelpers.dispatch that holds a callback, two flags, a sender and a
 * state counter. On resumption it records the result, sets the top bit of state and calls dispatch
 * again with itself, passing null and false for the other four arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DispatchContinuation extends ContinuationImpl {
    public Function1 callback;
    public boolean isCanceled;
    public boolean isRetried;
    public Object result;
    public TaskDispatcher sender;
    public int state;

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        this.state |= Integer.MIN_VALUE;
        return DispatchHelpers.dispatch(this, null, null, false, false);
    }

    public DispatchContinuation(Continuation continuation) {
        super(continuation);
    }

}
