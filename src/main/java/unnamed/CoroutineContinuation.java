/*
 * Continuation frame for a suspending call into FlowCompletion.awaitResult. On resume it stores
 * the value, flags the frame and calls awaitResult again, boxing any finished outcome in
 * ReceiveResult.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
    public final FlowCompletion owner;
    public Object result;
    public int state;

    public CoroutineContinuation(FlowCompletion flowCompletion, ContinuationImpl continuationFrame) {
        super(continuationFrame);
        this.owner = flowCompletion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state, which is the flag Kotlin's generated state machines use to
        // mark a resumed frame.
        this.state |= Integer.MIN_VALUE;
        Object outcome = FlowCompletion.awaitResult(this.owner, this);
        // The suspended marker passes through unwrapped, and any other outcome is wrapped.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ReceiveResult(outcome);
    }
}
