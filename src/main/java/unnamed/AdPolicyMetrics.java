package unnamed;

import java.util.Set;

/**
 * The session counters logged with each ad policy decision.
 */
public final class AdPolicyMetrics {
    public final int passiveCount;
    public final int fullscreenCount;
    public final int pressureScore;
    public final long sinceLastEventMillis;
    public final Set<?> suppressions;
    public final boolean rapidNavigation;

    public AdPolicyMetrics(int passiveCount, int fullscreenCount, int pressureScore, long sinceLastEventMillis, Set<?> suppressions, boolean rapidNavigation) {
        this.passiveCount = passiveCount;
        this.fullscreenCount = fullscreenCount;
        this.pressureScore = pressureScore;
        this.sinceLastEventMillis = sinceLastEventMillis;
        this.suppressions = suppressions;
        this.rapidNavigation = rapidNavigation;
    }
}
