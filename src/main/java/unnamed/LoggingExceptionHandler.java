/*
 * Coroutine base class whose uncaught job failures go to the coroutine exception handling of its
 * context.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public class LoggingExceptionHandler extends kotlinx.coroutines.AbstractCoroutine<kotlin.Unit> {
    public LoggingExceptionHandler(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    public final boolean handleJobException(Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        // Returning true reports the exception as handled.
        return true;
    }
}
