/*
 * Immutable snapshot of whether a feature is on, its CompatMode profile and its HealthReport, with
 * value equality over all three.
 */
package unnamed;

public final class IntelligenceState {
    public final boolean enabled;
    public final CompatMode profile;
    public final HealthReport health;

    public IntelligenceState(boolean enabled, CompatMode profile, HealthReport health) {
        this.enabled = enabled;
        this.profile = profile;
        this.health = health;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IntelligenceState) {
                IntelligenceState that = (IntelligenceState) obj;
                // profile is compared by reference, while health uses equals.
                if (this.enabled == that.enabled && this.profile == that.profile && this.health.equals(that.health)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With enabled true, the result
        // is (1231 * 31 + profile hash) * 31 + health hash.
        int hash = Boolean.hashCode(this.enabled) * 31;
        hash = (hash + this.profile.hashCode()) * 31;
        return hash + this.health.hashCode();
    }

    @Override
    public final String toString() {
        return "IntelligenceState(enabled=" + this.enabled
                + ", profile=" + this.profile
                + ", health=" + this.health + ")";
    }
}
