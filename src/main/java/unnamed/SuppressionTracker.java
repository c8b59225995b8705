package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the open suppressions of ads by reason (AdPolicyRuntime.suppress / endSuppression); ads
 * are held back while any count is above zero.
 */
public final class SuppressionTracker {
    public final ConcurrentHashMap<AnalyticsScreen, AtomicInteger> counters = new ConcurrentHashMap<>();
    /** The same map, under the name AdPolicyRuntime and AdPolicyGate use. */
    public final ConcurrentHashMap<AnalyticsScreen, AtomicInteger> counts = counters;

    public boolean isSuppressed() {
        return hasActiveSuppression();
    }

    public boolean hasActiveSuppression() {
        for (Map.Entry<AnalyticsScreen, AtomicInteger> entry : counts.entrySet()) {
            if (entry.getValue().get() > 0) {
                return true;
            }
        }
        return false;
    }

    /** Ends one suppression of this reason. */
    public void release(AnalyticsScreen reason) {
        AtomicInteger count = counts.get(reason);
        if (count != null) {
            count.updateAndGet(n -> n > 0 ? n - 1 : 0);
        }
    }
}
