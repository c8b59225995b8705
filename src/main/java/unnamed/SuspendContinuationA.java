package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation of {@link SettingsRepository#loadSettings}; the saved locals
 * live beside the result slot, and the sign bit of {@code state} marks a
 * resumed call.
 */
public final class SuspendContinuationA extends ContinuationImpl
{
    public final SettingsRepository owner;
    public SettingsRepository target;
    public String key;
    public String value;
    public String source;
    public DeviceBrand listener;
    public int offset;
    public int count;
    public Object result;
    public int state;

    public SuspendContinuationA(final SettingsRepository owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        final int flags = SettingsRepository.FLAGS;
        return this.owner.loadSettings(null, null, null, null, this);
    }
}
