package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * One snapshot of the on-device intelligence state that IntelligenceManager publishes (its
 * featureState, and IntelligenceState.health): whether it is on, the compatibility profile, the
 * release channel, each feature's status, the quota left, the model backends, the usage counters
 * and whether work is pending.
 */
public final class HealthReport {
    public final boolean enabled;
    public final CompatMode profile;
    public final ReleaseChannel channel;
    public final Map statuses;
    public final long remaining;
    public final Map backends;
    public final Map counters;
    public final boolean hasPending;

    public HealthReport(boolean enabled, CompatMode profile, ReleaseChannel channel, Map statuses, long remaining,
            Map backends, Map counters, boolean hasPending) {
        this.enabled = enabled;
        this.profile = profile;
        this.channel = channel;
        this.statuses = statuses;
        this.remaining = remaining;
        this.backends = backends;
        this.counters = counters;
        this.hasPending = hasPending;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthReport)) {
            return false;
        }
        HealthReport that = (HealthReport) obj;
        return this.enabled == that.enabled && this.profile == that.profile && this.channel == that.channel
                && Objects.equals(this.statuses, that.statuses) && this.remaining == that.remaining
                && Objects.equals(this.backends, that.backends) && Objects.equals(this.counters, that.counters)
                && this.hasPending == that.hasPending;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.enabled, this.profile, this.channel, this.statuses, this.remaining, this.backends,
                this.counters, this.hasPending);
    }

    @Override
    public String toString() {
        return "HealthReport(enabled=" + this.enabled + ", profile=" + this.profile + ", channel=" + this.channel
                + ", statuses=" + this.statuses + ", remaining=" + this.remaining + ", backends=" + this.backends
                + ", counters=" + this.counters + ", hasPending=" + this.hasPending + ")";
    }
}
