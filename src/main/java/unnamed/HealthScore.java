package unnamed;

import java.util.Set;

/**
 * Result of a Device Care scan: 100 minus the providers' deduction points (shown clamped to 0..100),
 * and the providers that could not be read (a partial scan when not empty).
 */
public final class HealthScore {
    public final int value;
    public final Set<String> unavailableProviders;

    public HealthScore(int value, Set<String> unavailableProviders) {
        this.value = value;
        this.unavailableProviders = unavailableProviders;
    }
}
