/*
 * Zero-argument action that cancels, with no cause, whatever Job the shared holder's value
 * contains at the moment it is invoked.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlinx.coroutines.Job;

public final class ShutdownAction extends Lambda<Object> implements Action {
    public final ValueHolder4 $runningJob;

    public ShutdownAction(ValueHolder4 valueHolder4) {
        super(0);
        this.$runningJob = valueHolder4;
    }

    @Override
    public final Object invoke() {
        ((Job) this.$runningJob.value).cancel(null);
        return Unit.INSTANCE;
    }
}
