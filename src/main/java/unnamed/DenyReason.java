package unnamed;

/**
 * Why AdPolicyGate turned an ad down; logged with the "ad_policy_skipped" event.
 */
public enum DenyReason {
    TELEVISION,
    PREMIUM,
    ADS_DISABLED,
    CONSENT,
    FLAG_DISABLED,
    SUPPRESSED,
    NOT_ENOUGH_CONTENT,
    RAPID_NAVIGATION,
    AD_CLICK_COOLDOWN,
    FULLSCREEN_QUIET_PERIOD,
    GLOBAL_QUOTA,
    PRESSURE_BUDGET,
    FEATURE_QUOTA,
    PLACEMENT_COOLDOWN,
    ROLLING_WINDOW,
    FORMAT_QUOTA,
    FULLSCREEN_CONFLICT
}
