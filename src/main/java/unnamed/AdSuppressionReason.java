package unnamed;

/**
 * Why ads are held back for a while (AdPolicyRuntime.suppress), as GameModeService names it: the
 * reasons are AnalyticsScreen values.
 */
public final class AdSuppressionReason {
    /** While a game runs, ads stay off. */
    public static final AnalyticsScreen ACTIVE_GAME = AnalyticsScreen.ACTIVE_GAME;

    private AdSuppressionReason() {
    }
}
