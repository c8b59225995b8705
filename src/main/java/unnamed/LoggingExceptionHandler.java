package unnamed;
import kotlin.coroutines.CoroutineContext;

public class LoggingExceptionHandler extends CoroutineBase {
    public LoggingExceptionHandler(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    /**
     * Every exception goes to RadixChecks.report and is treated as handled.
     */
    @Override
    public final boolean handleException(Throwable exception) {
        RadixChecks.report(this.context, exception);
        return true;
    }
}
