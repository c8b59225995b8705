package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** EligibilityTiming's clock, the nowMs of its Timing: the current wall-clock time in milliseconds. */
public final class NowMsFunction extends Lambda implements Function0 {
    public static final NowMsFunction INSTANCE = new NowMsFunction();

    public NowMsFunction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
