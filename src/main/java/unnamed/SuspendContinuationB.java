package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link AppServices#showBatteryNotification}; the saved
 * locals live beside the result slot, and the sign bit of {@code state}
 * marks a resumed call.
 */
public final class SuspendContinuationB extends ContinuationImpl
{
    public final AppServices owner;
    public boolean finished;
    public BooleanFlag request;
    public int index;
    public ReminderCategory pending;
    public Object result;
    public SyncLock response;
    public int state;

    public SuspendContinuationB(final AppServices owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.showBatteryNotification(null, false, this);
    }
}
