/*
 * Resumes ToggleCollector.applyToggle after a suspension: it saves the resumed value in result,
 * sets the top bit of resultState, then re-enters applyToggle with false and itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation17 extends ContinuationImpl {

    public int resultState;
    public final ToggleCollector this$0;
    public Object result;

    public SuspendContinuation17(ToggleCollector toggleCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = toggleCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.this$0.applyToggle(false, this);
    }
}
