package unnamed;

/**
 * The settings of a UsageTracker. The tracker only checks it is present; the six-hour minimum
 * between daily resets is written into UsageTracker.refresh. IntelligenceManager builds it with
 * every default (its {@code QuotaConfig(7, null)}).
 */
public final class TrackerConfig {
    /** The daily quota; the default has no limit (must be >= 0). */
    public final long dailyLimit = Long.MAX_VALUE;
    /** feature -> QuotaCost; a feature with no entry costs 0 (GUESS: no default cost shows anywhere). */
    public final java.util.Map featureCosts = kotlin.collections.MapsKt.emptyMap();
}
