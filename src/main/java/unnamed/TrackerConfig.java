package unnamed;

/**
 * The settings of a UsageTracker. The tracker only checks it is present; the six-hour minimum
 * between daily resets is written into UsageTracker.refresh. IntelligenceManager builds it with
 * every default (its {@code QuotaConfig(7, null)}).
 */
public final class TrackerConfig {
}
