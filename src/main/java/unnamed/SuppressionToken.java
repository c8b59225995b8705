package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;

/**
 * What AdPolicyRuntime.suppress hands out: ending it (endSuppression) releases its reason once.
 */
public final class SuppressionToken {
    public final AnalyticsScreen reason;
    public final AtomicBoolean released = new AtomicBoolean();
    public final Function1<AnalyticsScreen, ?> release;

    public SuppressionToken(AnalyticsScreen reason, Function1<AnalyticsScreen, ?> release) {
        this.reason = reason;
        this.release = release;
    }
}
