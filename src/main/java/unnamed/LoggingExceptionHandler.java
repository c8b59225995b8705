package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class LoggingExceptionHandler extends AbstractCoroutine<Unit> {
    public LoggingExceptionHandler(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    /**
     * Every exception goes to the context's exception handler and is treated as handled.
     */
    @Override
    protected final boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
