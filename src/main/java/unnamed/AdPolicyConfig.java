package unnamed;

/**
 * The ad policy's limits, read from the remote "ads" flags (AdsFeatureFlags) when the policy asks
 * for them, so a flag change applies to the next decision.
 */
public final class AdPolicyConfig {
    public final boolean enabled;
    public final boolean reservationsEnabled;
    public final boolean countPending;
    /** Minimum items before an ad shows in the history, bookmarks and downloads lists. */
    public final int minContentPrimary;
    public final int minContentSecondary;
    public final int minContentTertiary;
    public final int clickCooldownMinutes;
    public final int appOpenClickCooldownMinutes;
    public final int appOpenQuietSeconds;
    public final int rewardedQuietSeconds;
    public final int maxPassiveAds;
    public final int passiveIntervalSeconds;
    public final int passiveWindowMinutes;
    public final int passiveWindowMax;
    public final int placementCooldownSeconds;
    public final int pressureBudget;
    public final int deviceCareQuota;
    public final int soundwaveQuota;
    public final int maxCollapsibleBanners;
    public final int maxFullscreenAds;
    public final int fullscreenWindowMinutes;
    public final int fullscreenWindowMax;
    public final int fullscreenGapSeconds;
    public final int rewardedGapSeconds;
    public final int rewardedWindowMinutes;
    public final int rewardedWindowMax;
    public final int appOpenMinSessions;
    public final int maxAppOpenAds;
    public final int appOpenCooldownMinutes;
    /** The ad advisor's mode, the confidence it needs, and whether it may defer requests. */
    public final AdvisorMode mode;
    public final float confidenceThreshold;
    public final boolean deferEnabled;
    /** The ad advisor's limits: inferences per session, the seconds between two, and the confidence its advice needs. */
    public final int maxInferences;
    public final int cooldownSeconds;
    public final float minConfidence;
    /** How long navigation counts as rapid after the last burst (ExpiryTracker). */
    public final int cacheTtlSeconds;
    /** The load budget: at most maxConcurrentLoads loads at once, maxConcurrentFullscreenLoads of them fullscreen. */
    public final boolean limitsEnabled;
    public final int maxConcurrentLoads;
    public final int maxConcurrentFullscreenLoads;
    /** After a declined rewarded offer, no new offer for this long; an accepted reward lasts rewardedUnlockMinutes. */
    public final int rewardDeclineCooldownSeconds;
    public final int rewardedUnlockMinutes;
    /** Rapid navigation: maxAttachesInWindow ad screens attached within attachWindowSeconds. */
    public final int attachWindowSeconds;
    public final int maxAttachesInWindow;
    /** Rewarded offers: at most rollingWindowMax within rollingWindowMinutes. */
    public final int rollingWindowMinutes;
    public final int rollingWindowMax;
    /** App open ads: the least time in the background before one may show (AppOpenAdManager), and the longer one of
     * the extended-background screens (quick search). */
    public final int intervalSeconds;
    public final int alternateIntervalSeconds;

    public AdPolicyConfig() {
        intervalSeconds = number(AdsFeatureFlags.appOpenMinBackgroundSeconds);
        alternateIntervalSeconds = number(AdsFeatureFlags.appOpenQuickSearchMinBackgroundSeconds);
        enabled = flag(AdsFeatureFlags.policyEnabled);
        reservationsEnabled = flag(AdsFeatureFlags.policyReservationsEnabled);
        countPending = flag(AdsFeatureFlags.loadBudgetEnabled);
        minContentPrimary = number(AdsFeatureFlags.historyMinItems);
        minContentSecondary = number(AdsFeatureFlags.bookmarksMinItems);
        minContentTertiary = number(AdsFeatureFlags.downloadsMinItems);
        clickCooldownMinutes = number(AdsFeatureFlags.clickPassiveBlockMinutes);
        appOpenClickCooldownMinutes = number(AdsFeatureFlags.clickAppOpenBlockMinutes);
        appOpenQuietSeconds = number(AdsFeatureFlags.appOpenPostShowPassiveQuietSeconds);
        rewardedQuietSeconds = number(AdsFeatureFlags.rewardedPostShowPassiveQuietSeconds);
        maxPassiveAds = number(AdsFeatureFlags.passiveSessionMax);
        passiveIntervalSeconds = number(AdsFeatureFlags.passiveMinSeparationSeconds);
        passiveWindowMinutes = number(AdsFeatureFlags.passiveWindowMinutes);
        passiveWindowMax = number(AdsFeatureFlags.passiveWindowMax);
        placementCooldownSeconds = number(AdsFeatureFlags.samePlacementCooldownSeconds);
        pressureBudget = number(AdsFeatureFlags.pressureSessionBudget);
        deviceCareQuota = number(AdsFeatureFlags.deviceCareNativeSessionMax);
        soundwaveQuota = number(AdsFeatureFlags.soundwaveNativeSessionMax);
        maxCollapsibleBanners = number(AdsFeatureFlags.collapsibleExpandedSessionMax);
        maxFullscreenAds = number(AdsFeatureFlags.fullscreenSessionMax);
        fullscreenWindowMinutes = number(AdsFeatureFlags.fullscreenWindowMinutes);
        fullscreenWindowMax = number(AdsFeatureFlags.fullscreenWindowMax);
        fullscreenGapSeconds = number(AdsFeatureFlags.fullscreenMinSeparationSeconds);
        rewardedGapSeconds = number(AdsFeatureFlags.rewardedMinSeparationSeconds);
        rewardedWindowMinutes = number(AdsFeatureFlags.rewardedWindowMinutes);
        rewardedWindowMax = number(AdsFeatureFlags.rewardedWindowMax);
        appOpenMinSessions = number(AdsFeatureFlags.appOpenMinCompletedSessions);
        maxAppOpenAds = number(AdsFeatureFlags.appOpenSessionMax);
        appOpenCooldownMinutes = number(AdsFeatureFlags.appOpenCooldownMinutes);
        cacheTtlSeconds = number(AdsFeatureFlags.rapidNavigationDecaySeconds);
        limitsEnabled = countPending;
        maxConcurrentLoads = number(AdsFeatureFlags.loadMaxConcurrent);
        maxConcurrentFullscreenLoads = number(AdsFeatureFlags.loadMaxConcurrentFullscreen);
        rewardDeclineCooldownSeconds = number(AdsFeatureFlags.rewardedDeclineCooldownSeconds);
        rewardedUnlockMinutes = number(AdsFeatureFlags.rewardedUnlockMinutes);
        attachWindowSeconds = number(AdsFeatureFlags.rapidNavigationWindowSeconds);
        maxAttachesInWindow = number(AdsFeatureFlags.rapidNavigationScreenCount);
        rollingWindowMinutes = number(AdsFeatureFlags.rewardedOfferWindowMinutes);
        rollingWindowMax = number(AdsFeatureFlags.rewardedOfferWindowMax);
        deferEnabled = flag(AdsFeatureFlags.intelligenceAdvisorEnabled);
        confidenceThreshold = number(AdsFeatureFlags.intelligenceAdvisorMinConfidencePercent) / 100f;
        minConfidence = confidenceThreshold;
        maxInferences = number(AdsFeatureFlags.intelligenceAdvisorMaxInferencesPerSession);
        cooldownSeconds = number(AdsFeatureFlags.intelligenceAdvisorMinRepeatIntervalSeconds);
        AdvisorMode advisorMode;
        try {
            advisorMode = AdvisorMode.valueOf(((String) FeatureFlags.get(AdsFeatureFlags.intelligenceAdvisorMode)).trim().toUpperCase(java.util.Locale.ROOT));
        } catch (IllegalArgumentException unknownMode) {
            advisorMode = AdvisorMode.OFF;
        }
        mode = deferEnabled ? advisorMode : AdvisorMode.OFF;
    }

    private static boolean flag(FeatureFlag flag) {
        return FeatureFlags.isEnabled(flag);
    }

    private static int number(FeatureFlag flag) {
        return ((Number) FeatureFlags.get(flag)).intValue();
    }
}
