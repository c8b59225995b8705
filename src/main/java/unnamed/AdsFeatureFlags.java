/*
 * Declares the ads feature flags as static constants, each built once at class load by
 * FlagFactory.booleanFlag or intFlag from a dotted key, a default and the group "ads". The class
 * holds no instance state; callers only read the constants, for example by passing one to
 * FeatureFlags.get and casting the result, as ContextMenuAction does with browser flags. The two
 * factories order their arguments differently: booleanFlag takes the group before the default,
 * while intFlag takes the default before the group. Every key starts with "ads." and no key
 * repeats within the class.
 */
package unnamed;

import static unnamed.FlagFactory.booleanFlag;
import static unnamed.FlagFactory.intFlag;

/**
 * Abstract with only static members, so it cannot be instantiated directly; the fields initialise
 * in textual order when the class is first loaded.
 */
public abstract class AdsFeatureFlags {

    // ── Rollout gates ──────────────────────────────────────────────────────────
    public static final FeatureFlag sdkInitializationEnabled      = booleanFlag("ads.sdk_initialization.enabled", "ads", true);
    public static final FeatureFlag nativeAdsEnabled              = booleanFlag("ads.native.enabled", "ads", true);
    public static final FeatureFlag bannerEnabled                 = booleanFlag("ads.banner.enabled", "ads", true);
    public static final FeatureFlag appOpenEnabled                = booleanFlag("ads.app_open.enabled", "ads", true);
    /**
     * Off by default, as are collapsibleEnabled and inlineAdaptiveEnabled below; the other rollout
     * gates default to true.
     */
    public static final FeatureFlag fullscreenNativeEnabled       = booleanFlag("ads.fullscreen_native.enabled", "ads", false);

    public static final FeatureFlag rewardedEnabled               = booleanFlag("ads.rewarded.enabled", "ads", true);
    public static final FeatureFlag collapsibleEnabled            = booleanFlag("ads.collapsible.enabled", "ads", false);

    public static final FeatureFlag inlineAdaptiveEnabled         = booleanFlag("ads.inline_adaptive.enabled", "ads", false);

    // ── Policy globals ────────────────────────────────────────────────────────
    public static final FeatureFlag policyEnabled                 = booleanFlag("ads.policy.enabled", "ads", true);

    /**
     * Passive defaults are a session max of 6, a window max of 5 over a 15-minute window, and a
     * minimum separation of 15 seconds. Window lengths are in minutes and separations in seconds,
     * so swapping the two units changes a limit by a factor of 60.
     */
    public static final FeatureFlag passiveSessionMax             = intFlag("ads.policy.passive.session_max", 6, "ads");
    public static final FeatureFlag passiveWindowMax              = intFlag("ads.policy.passive.window_max", 5, "ads");
    public static final FeatureFlag passiveWindowMinutes          = intFlag("ads.policy.passive.window_minutes", 15, "ads");
    public static final FeatureFlag passiveMinSeparationSeconds   = intFlag("ads.policy.passive.min_separation_seconds", 15, "ads");

    public static final FeatureFlag samePlacementCooldownSeconds  = intFlag("ads.policy.same_placement_cooldown_seconds", 45, "ads");
    /**
     * A percentage whose default is 100; since it is an int, fractional percents cannot be set.
     */
    public static final FeatureFlag cooldownScalePercent          = intFlag("ads.policy.cooldown.scale_percent", 100, "ads");

    public static final FeatureFlag strictCooldownFloorsEnabled   = booleanFlag("ads.policy.cooldown.strict_floors.enabled", "ads", true);

    /**
     * Fullscreen defaults are tighter than the passive ones: a session max of 3 against 6, a
     * 30-minute window against 15, and a 120-second separation against 15.
     */
    public static final FeatureFlag fullscreenSessionMax          = intFlag("ads.policy.fullscreen.session_max", 3, "ads");
    public static final FeatureFlag fullscreenWindowMax           = intFlag("ads.policy.fullscreen.window_max", 3, "ads");
    public static final FeatureFlag fullscreenWindowMinutes       = intFlag("ads.policy.fullscreen.window_minutes", 30, "ads");
    public static final FeatureFlag fullscreenMinSeparationSeconds = intFlag("ads.policy.fullscreen.min_separation_seconds", 120, "ads");

    /**
     * Defaults to 10, which is above both the passive session max of 6 and the fullscreen session
     * max of 3.
     */
    public static final FeatureFlag pressureSessionBudget         = intFlag("ads.policy.pressure.session_budget", 10, "ads");

    // ── Session gap & App Open ─────────────────────────────────────────────────
    public static final FeatureFlag sessionGapSeconds             = intFlag("ads.policy.session.gap_seconds", 120, "ads");
    /**
     * The session gap above defaults to 120 seconds, the same value as
     * appOpenMinBackgroundSeconds, but they are separate keys, so changing one leaves the other at
     * 120.
     */
    public static final FeatureFlag appOpenMinCompletedSessions   = intFlag("ads.app_open.min_completed_sessions", 3, "ads");
    public static final FeatureFlag appOpenCooldownMinutes        = intFlag("ads.app_open.cooldown_minutes", 30, "ads");
    public static final FeatureFlag appOpenMinBackgroundSeconds   = intFlag("ads.app_open.min_background_seconds", 120, "ads");
    /**
     * The quick search variant defaults to 180 seconds, 60 more than the general background
     * minimum.
     */
    public static final FeatureFlag appOpenQuickSearchMinBackgroundSeconds
            = intFlag("ads.app_open.quick_search_min_background_seconds", 180, "ads");
    public static final FeatureFlag appOpenSessionMax             = intFlag("ads.app_open.session_max", 1, "ads");
    /**
     * After an App Open, passive ads get 60 quiet seconds by default; after a rewarded show they
     * get 45.
     */
    public static final FeatureFlag appOpenPostShowPassiveQuietSeconds
            = intFlag("ads.app_open.post_show_passive_quiet_seconds", 60, "ads");

    // ── Rewarded-specific policy ───────────────────────────────────────────────
    public static final FeatureFlag rewardedWindowMax             = intFlag("ads.rewarded.window_max", 3, "ads");
    /**
     * Rewarded shows default to 3 per 60-minute window with 60 seconds between them, while offers
     * below have their own count of 6 per 10 minutes.
     */
    public static final FeatureFlag rewardedWindowMinutes         = intFlag("ads.rewarded.window_minutes", 60, "ads");
    public static final FeatureFlag rewardedMinSeparationSeconds  = intFlag("ads.rewarded.min_separation_seconds", 60, "ads");
    public static final FeatureFlag rewardedOfferWindowMax        = intFlag("ads.rewarded.offer_window_max", 6, "ads");
    public static final FeatureFlag rewardedOfferWindowMinutes    = intFlag("ads.rewarded.offer_window_minutes", 10, "ads");
    /**
     * At 3 seconds, the decline cooldown is far shorter than the 60-second show separation.
     */
    public static final FeatureFlag rewardedDeclineCooldownSeconds = intFlag("ads.rewarded.decline_cooldown_seconds", 3, "ads");
    /**
     * Also defaults to 60 minutes like the rewarded window, but it is an independent key.
     */
    public static final FeatureFlag rewardedUnlockMinutes         = intFlag("ads.rewarded.unlock_minutes", 60, "ads");
    public static final FeatureFlag rewardedPostShowPassiveQuietSeconds
            = intFlag("ads.rewarded.post_show_passive_quiet_seconds", 45, "ads");

    // ── Collapsible policy ─────────────────────────────────────────────────────
    public static final FeatureFlag collapsibleExpandedSessionMax = intFlag("ads.policy.collapsible.expanded_session_max", 1, "ads");

    // ── Per-surface native caps ────────────────────────────────────────────────
    public static final FeatureFlag deviceCareNativeSessionMax    = intFlag("ads.policy.device_care.native_session_max", 3, "ads");
    /**
     * Per-surface native session caps default to 3 for device care and 1 for soundwave.
     */
    public static final FeatureFlag soundwaveNativeSessionMax     = intFlag("ads.policy.soundwave.native_session_max", 1, "ads");

    // ── Quick Search ───────────────────────────────────────────────────────────
    public static final FeatureFlag historyMinItems                = intFlag("ads.quick_search.history.min_items", 12, "ads");
    /**
     * Minimum item counts for the quick search lists default to 12 for history, 15 for bookmarks
     * and 10 for downloads.
     */
    public static final FeatureFlag bookmarksMinItems             = intFlag("ads.quick_search.bookmarks.min_items", 15, "ads");
    public static final FeatureFlag downloadsMinItems             = intFlag("ads.quick_search.downloads.min_items", 10, "ads");

    // ── Rapid navigation ───────────────────────────────────────────────────────
    public static final FeatureFlag rapidNavigationScreenCount    = intFlag("ads.policy.rapid_navigation.screen_count", 3, "ads");
    /**
     * Rapid navigation defaults to 3 screens within 30 seconds, with a 45-second decay; these
     * values are counts and seconds, not minutes.
     */
    public static final FeatureFlag rapidNavigationWindowSeconds  = intFlag("ads.policy.rapid_navigation.window_seconds", 30, "ads");
    public static final FeatureFlag rapidNavigationDecaySeconds   = intFlag("ads.policy.rapid_navigation.decay_seconds", 45, "ads");

    // ── Click-cooldown ─────────────────────────────────────────────────────────
    public static final FeatureFlag clickAppOpenBlockMinutes         = intFlag("ads.policy.click.app_open_block_minutes", 10, "ads");
    /**
     * Click blocks are in minutes and default to 10 for App Open, 3 for rewarded offers and 1 for
     * passive ads.
     */
    public static final FeatureFlag clickRewardedOfferBlockMinutes   = intFlag("ads.policy.click.rewarded_offer_block_minutes", 3, "ads");
    public static final FeatureFlag clickPassiveBlockMinutes         = intFlag("ads.policy.click.passive_block_minutes", 1, "ads");

    // ── Load manager ──────────────────────────────────────────────────────────
    public static final FeatureFlag loadMaxConcurrent               = intFlag("ads.policy.load.max_concurrent", 2, "ads");
    /**
     * Concurrent load limits default to 2 overall and 1 for fullscreen loads.
     */
    public static final FeatureFlag loadMaxConcurrentFullscreen     = intFlag("ads.policy.load.max_concurrent_fullscreen", 1, "ads");
    public static final FeatureFlag nativePreloadEnabled            = booleanFlag("ads.native_preload.enabled", "ads", true);

    /**
     * The load budget, reservations and both circuit breakers all default to true.
     */
    public static final FeatureFlag loadBudgetEnabled             = booleanFlag("ads.load_budget.enabled", "ads", true);
    public static final FeatureFlag policyReservationsEnabled     = booleanFlag("ads.policy_reservations.enabled", "ads", true);
    public static final FeatureFlag nativeCircuitBreakerEnabled   = booleanFlag("ads.circuit_breaker.native.enabled", "ads", true);
    public static final FeatureFlag rewardedCircuitBreakerEnabled = booleanFlag("ads.circuit_breaker.rewarded.enabled", "ads", true);

    // ── Intelligence Advisor ──────────────────────────────────────────────────────
    // Master switch for the advisor.
    public static final FeatureFlag intelligenceAdvisorEnabled    = booleanFlag("ads.intelligence_advisor.enabled", "ads", false);

    // Advisor mode; defaults to OFF.
    public static final FeatureFlag intelligenceAdvisorMode       =
        new FeatureFlag("ads.intelligence_advisor.mode", StringValueType.INSTANCE, "OFF", "ads");

    // Minimum confidence, in percent.
    public static final FeatureFlag intelligenceAdvisorMinConfidencePercent =
            intFlag("ads.intelligence_advisor.min_confidence_percent", 75, "ads");

    // Maximum score adjustment, in percent.
    public static final FeatureFlag intelligenceAdvisorMaxScoreDeltaPercent =
            intFlag("ads.intelligence_advisor.max_score_delta_percent", 15, "ads");

    // Preload lane.
    public static final FeatureFlag intelligenceAdvisorPreloadEnabled =
            booleanFlag("ads.intelligence_advisor.preload.enabled", "ads", false);

    // Placement ranking lane.
    public static final FeatureFlag intelligenceAdvisorPlacementRankingEnabled =
            booleanFlag("ads.intelligence_advisor.placement_ranking.enabled", "ads", false);

    // Show-suitability lane.
    public static final FeatureFlag intelligenceAdvisorShowSuitabilityEnabled =
            booleanFlag("ads.intelligence_advisor.show_suitability.enabled", "ads", false);

    // Inference cap per session (default 20).
    public static final FeatureFlag intelligenceAdvisorMaxInferencesPerSession =
            intFlag("ads.intelligence_advisor.max_inferences_per_session", 20, "ads");

    // Minimum interval between repeated inferences, in seconds (default 10).
    public static final FeatureFlag intelligenceAdvisorMinRepeatIntervalSeconds =
            intFlag("ads.intelligence_advisor.min_repeat_interval_seconds", 10, "ads");

}
