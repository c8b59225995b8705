package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShutdownAction extends Lambda implements Action {
    public final ValueHolder4 $runningJob;

    public ShutdownAction(ValueHolder4 valueHolder4) {
        super(0);
        this.$runningJob = valueHolder4;
    }

    @Override
    public final Object invoke() {
        ((Job2) this.$runningJob.value).cancel();
        return Unit.INSTANCE;
    }
}
