/*
 * Continuation for ApplicationService.waitUntilSystemConditionsAvailable. When resumed, it records
 * the result, sets the sign bit of resultLabel, and calls that method again on the same service
 * with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendWrapper3 extends ContinuationImpl {
    public Object result;
    public final com.onesignal.core.internal.application.impl.ApplicationService application;
    public int resultLabel;

    public SuspendWrapper3(com.onesignal.core.internal.application.impl.ApplicationService application, Continuation continuation) {
        super(continuation);
        this.application = application;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.application.waitUntilSystemConditionsAvailable(this);
    }
}
