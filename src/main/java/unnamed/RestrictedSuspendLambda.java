/*
 * Continuation base whose context is always EmptyCoroutineContext.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public abstract class RestrictedSuspendLambda extends ContinuationImpl {
    public RestrictedSuspendLambda(Continuation continuation) {
        super(continuation);
        // A null completion passes, but any completion with another context fails construction.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            Failures.illegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
