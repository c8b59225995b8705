/*
 * Decides whether an ad request may be shown, using consent, device state, remote settings and
 * shared counters. isEligible gives a quick yes or no, while evaluate runs an ordered chain of
 * checks that stops at the first denial, hands fullscreen formats to checkFullscreenPolicy, and
 * then logs the outcome with a snapshot of the counters. The SlotBinding counters, rolling window,
 * placement timestamps and pending-load sampler are only read here, and last-event times come from
 * the prefs store under fixed keys. Order matters because the first failing check decides the
 * reported reason.
 */
package unnamed;
import unnamed.CollectionUtils;

import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class AdPolicyGate {
    public final AdEnvironment consent;
    public final AdPolicyStore configProvider;
    public final TypedDelegate clock;
    public final AdPolicyPrefs store;
    public final SlotBinding counters;
    public final FrequencyCapper rollingWindow;
    public final PlacementTimestamps lastPlacementShown;
    public final SuppressionTracker limiter;
    public final ExpiryTracker navigationTracker;
    public final PendingAdLoads sampler;
    public final AdEventLogger logger;
    public final ReservationLedger reservations = new ReservationLedger();
    public final AdPolicyWindow policyWindow = new AdPolicyWindow();
    public volatile long nextAllowedAt = Long.MAX_VALUE;

    /**
     * The clock is the shared AppHelper.POOL delegate and the trackers and counters are created
     * per gate, so two gates keep separate counts; the logger is the shared AdEventLogger
     * instance.
     */
    public AdPolicyGate(AdEnvironment consentProvider, AdPolicyStore configProvider, AdPolicyPrefs store) {
        TypedDelegate clock = AppHelper.POOL;
        SlotBinding counters = new SlotBinding();
        FrequencyCapper rollingWindow = new FrequencyCapper();
        PlacementTimestamps lastPlacementShown = new PlacementTimestamps();
        SuppressionTracker limiter = new SuppressionTracker();
        ExpiryTracker navigationTracker = new ExpiryTracker();
        PendingAdLoads sampler = new PendingAdLoads();
        AdEventLogger logger = AdEventLogger.INSTANCE;

        this.consent = consentProvider;
        this.configProvider = configProvider;
        this.clock = clock;
        this.store = store;
        this.counters = counters;
        this.rollingWindow = rollingWindow;
        this.lastPlacementShown = lastPlacementShown;
        this.limiter = limiter;
        this.navigationTracker = navigationTracker;
        this.sampler = sampler;
        this.logger = logger;
    }

    /**
     * Returns true only if every check passes: ads enabled, not premium, consent given, not
     * suppressed, memory not low, thermal level below 3, network available, and both placement and
     * format enabled. A null placement throws at the first line.
     */
    public final boolean isEligible(AdPlacement placement, AdUnitFormat format) {
        placement.getClass();
        AdEnvironment consent = this.consent;
        // Cheap in-memory checks run first, so the system-service lookups are skipped when they
        // could not change the answer.
        if (!consent.isAdsEnabled() || consent.isPremium() || !consent.hasConsent() || this.limiter.isSuppressed()) {
            return false;
        }
        Context context = consent.context;
        boolean lowMemory = false;
        try {
            Object systemService = context.getSystemService("activity");
            systemService.getClass();
            ActivityManager activityManager = (ActivityManager) systemService;
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            lowMemory = memoryInfo.lowMemory;
        } catch (Throwable t) {
            // an unreadable memory state counts as not low
        }
        if (lowMemory) {
            return false;
        }
        boolean critical = false;
        // Thermal status is only read on API 29 and up; older devices and a failing lookup both
        // count as level 0, which passes.
        if (Build.VERSION.SDK_INT >= 29) {
            int level;
            try {
                Object systemService = context.getSystemService("power");
                systemService.getClass();
                level = AndroidApiHelper.thermalStatus((PowerManager) systemService);
            } catch (Throwable t) {
                level = 0;
            }
            if (level >= 3) {
                critical = true;
            }
        }
        if (critical || !NetworkState.isAvailable(context)) {
            return false;
        }
        return AdPolicyStore.isPlacementEnabled(placement) && AdPolicyStore.isFormatEnabled(format);
    }

    /**
     * Returns null when no device-level rule blocks the request, otherwise the first matching
     * reason in this order: television, premium, ads disabled, consent, then format and placement
     * flags. Unlike isEligible it has no try blocks, so a failing service lookup reaches the
     * caller.
     */
    public final AdDecisionOutcome checkDeviceRestrictions(AdRequestParams request) {
        AdEnvironment consent = this.consent;
        Context context = consent.context;

        Object systemService = context.getSystemService("uimode");
        systemService.getClass();
        // Mode type 4 is Configuration.UI_MODE_TYPE_TELEVISION; a package name in
        // TelevisionIds.KNOWN is treated the same way.
        if (((UiModeManager) systemService).getCurrentModeType() == 4 || TelevisionIds.KNOWN.contains(FontCompat.packageNameOf(context))) {
            return new DeniedOutcome(DenyReason.TELEVISION);
        }
        if (consent.isPremium()) {
            return new DeniedOutcome(DenyReason.PREMIUM);
        }
        if (!consent.isAdsEnabled()) {
            return new DeniedOutcome(DenyReason.ADS_DISABLED);
        }
        // Without consent the flags are never checked, so CONSENT is reported ahead of
        // FLAG_DISABLED.
        if (consent.hasConsent()) {
            if (!AdPolicyStore.isFormatEnabled(request.format)) {
                return new DeniedOutcome(DenyReason.FLAG_DISABLED);
            }
            if (!AdPolicyStore.isPlacementEnabled(request.placement)) {
                return new DeniedOutcome(DenyReason.FLAG_DISABLED);
            }
            return null;
        } else {
            return new DeniedOutcome(DenyReason.CONSENT);
        }
    }

    /**
     * Each denial breaks out of the labelled block with its reason, and falling off its end means
     * every check passed. After the block one event, ad_policy_allowed or ad_policy_skipped, is
     * logged, so every call leaves a log entry.
     */
    public final AdDecisionOutcome evaluate(AdRequestParams request) {
        SlotBinding counters = this.counters;
        // SlotBinding fields are read by what they are compared against: bytes with
        // pressureBudget, timestamp with maxPassiveAds, code with maxFullscreenAds, state with
        // maxAppOpenAds, uptime with maxCollapsibleBanners, and info and extras as
        // epoch-millisecond times.
        AtomicInteger pressureCounter = (AtomicInteger) counters.bytes;
        AtomicInteger passiveCounter = (AtomicInteger) counters.timestamp;

        AdPlacement placement = request.placement;
        AdPolicyStore sink = this.configProvider;
        AdPolicyConfig settings = sink.getSettings();

        AdDecisionOutcome outcome = checkDeviceRestrictions(request);
        ExpiryTracker expiryTracker = this.navigationTracker;
        SuppressionTracker suppressionTracker = this.limiter;
        decision:
        {
            if (outcome != null) {
                break decision;
            }
            if (suppressionTracker.isSuppressed()) {
                outcome = new DeniedOutcome(DenyReason.SUPPRESSED);
                break decision;
            }
            // With the policy switched off in settings the request is allowed, but device
            // restrictions and suppression above still apply.
            if (!settings.enabled) {
                outcome = AllowedOutcome.INSTANCE;
                break decision;
            }
            AdUnitFormat format = request.format;
            // Only placement ordinals 2, 3 and 4 have a minimum content count; others use 0, which
            // skips the check. A null contentCount counts as 0, so with minContentPrimary 3 an
            // ordinal-2 request without a count is denied NOT_ENOUGH_CONTENT.
            int ordinal = placement.ordinal();
            int minContent;
            if (ordinal == 2) {
                minContent = settings.minContentPrimary;
            } else if (ordinal == 3) {
                minContent = settings.minContentSecondary;
            } else if (ordinal == 4) {
                minContent = settings.minContentTertiary;
            } else {
                minContent = 0;
            }
            if (minContent > 0) {
                Integer contentCount = request.contentCount;
                if ((contentCount != null ? contentCount.intValue() : 0) < minContent) {
                    outcome = new DeniedOutcome(DenyReason.NOT_ENOUGH_CONTENT);
                    break decision;
                }
            }
            // Fullscreen formats get their whole remaining decision from checkFullscreenPolicy and
            // skip every passive check below.
            if (format.fullscreen) {
                outcome = checkFullscreenPolicy(request, settings);
                break decision;
            }
            AdPolicyPrefs prefs = this.store;
            if (expiryTracker.isWithinTtl(settings)) {
                outcome = new DeniedOutcome(DenyReason.RAPID_NAVIGATION);
                break decision;
            }
            long lastClick = prefs.getLong("adsPolicyLastAdClickAt");
            TypedDelegate timeSource = this.clock;
            // Minutes become milliseconds; with clickCooldownMinutes 5, any click less than 300000
            // ms ago denies the request.
            if (ScrollSpanUtils.elapsedSince(timeSource, lastClick) < settings.clickCooldownMinutes * 60000L) {
                outcome = new DeniedOutcome(DenyReason.AD_CLICK_COOLDOWN);
                break decision;
            }
            long sinceAppOpen = ScrollSpanUtils.elapsedSince(timeSource, prefs.getLong("adsPolicyLastAppOpenAt"));
            long sinceRewarded = ScrollSpanUtils.elapsedSince(timeSource, prefs.getLong("adsPolicyLastRewardedAt"));
            // Either a recent app-open or a recent rewarded ad starts the quiet period; the
            // settings are seconds, so 30 means 30000 ms.
            if (sinceAppOpen < settings.appOpenQuietSeconds * 1000L || sinceRewarded < settings.rewardedQuietSeconds * 1000L) {
                outcome = new DeniedOutcome(DenyReason.FULLSCREEN_QUIET_PERIOD);
                break decision;
            }
            PendingAdLoads sampler = this.sampler;
            // When countPending is set, in-flight non-fullscreen loads count toward the quota: 2
            // shown plus 1 pending reaches a maxPassiveAds of 3 and is denied.
            int shownCount = passiveCounter.get() + (settings.countPending ? sampler.count(pending -> !((AdRequestParams) pending).format.fullscreen) : 0);
            if (shownCount >= settings.maxPassiveAds) {
                outcome = new DeniedOutcome(DenyReason.GLOBAL_QUOTA);
                break decision;
            }
            // The comparison is strictly greater, so landing exactly on the budget passes: 4 used
            // plus cost 2 against a budget of 6 is allowed.
            if (pressureCounter.get() + format.pressureCost > settings.pressureBudget) {
                outcome = new DeniedOutcome(DenyReason.PRESSURE_BUDGET);
                break decision;
            }
            AppFeature feature = placement.feature;
            // The limit map is rebuilt on every call from current settings and covers only
            // DEVICE_CARE and SOUNDWAVE; other features fall back to QuotaLimit.NONE, and a null
            // limit skips the quota.
            kotlin.Pair[] featureEntries = new kotlin.Pair[2];
            featureEntries[0] = new kotlin.Pair(AppFeature.DEVICE_CARE, new QuotaLimit(settings.deviceCareQuota));
            featureEntries[1] = new kotlin.Pair(AppFeature.SOUNDWAVE, new QuotaLimit(settings.soundwaveQuota));
            LinkedHashMap featureLimits = new LinkedHashMap<>(MapsKt.mapCapacity(2));
            MapsKt.putAll(featureLimits, featureEntries);
            QuotaLimit quota = (QuotaLimit) featureLimits.get(feature);
            Number limit = (quota == null ? QuotaLimit.NONE : quota).limit;
            if (limit != null) {
                int maxShown = limit.intValue();
                // Shown counts are keyed by the feature's name and a missing entry counts as 0,
                // while pending loads are matched by placement rather than by feature.
                AtomicInteger featureCounter = (AtomicInteger) ((ConcurrentHashMap) counters.name).get(feature.name());
                if ((featureCounter != null ? featureCounter.get() : 0)
                        + (settings.countPending ? sampler.count(pending -> ((AdRequestParams) pending).placement == placement) : 0) >= maxShown) {
                    outcome = new DeniedOutcome(DenyReason.FEATURE_QUOTA);
                    break decision;
                }
            }
            long cooldown = settings.placementCooldownSeconds * 1000L;
            Long lastTime = (Long) this.lastPlacementShown.shownAt.get(placement);
            long lastShownAt = lastTime != null ? lastTime : 0L;
            long sinceShown;
            // No recorded time, or a time in the future after a clock change, reads as
            // Long.MAX_VALUE, so it never blocks.
            if (lastShownAt <= 0L || (sinceShown = System.currentTimeMillis() - lastShownAt) < 0L) {
                sinceShown = Long.MAX_VALUE;
            }
            if (sinceShown < cooldown) {
                outcome = new DeniedOutcome(DenyReason.PLACEMENT_COOLDOWN);
                break decision;
            }
            // The minimum gap between passive ads is measured from info and reuses the
            // GLOBAL_QUOTA reason.
            long lastPassiveAt = ((AtomicLong) counters.info).get();
            long sincePassive;
            if (lastPassiveAt <= 0L || (sincePassive = System.currentTimeMillis() - lastPassiveAt) < 0L) {
                sincePassive = Long.MAX_VALUE;
            }
            if (sincePassive < settings.passiveIntervalSeconds * 1000L) {
                outcome = new DeniedOutcome(DenyReason.GLOBAL_QUOTA);
                break decision;
            }
            long window = settings.passiveWindowMinutes * 60000L;
            // The last caps: passive shows within passiveWindowMinutes (60 becomes 3600000 ms),
            // then, for COLLAPSIBLE_BANNER only, the uptime count against maxCollapsibleBanners.
            if (this.rollingWindow.countWithin(AdCategory.PASSIVE, window) >= settings.passiveWindowMax) {
                outcome = new DeniedOutcome(DenyReason.ROLLING_WINDOW);
            } else if (format == AdUnitFormat.COLLAPSIBLE_BANNER
                    && ((AtomicInteger) counters.uptime).get() >= settings.maxCollapsibleBanners) {
                outcome = new DeniedOutcome(DenyReason.FORMAT_QUOTA);
            } else {
                outcome = AllowedOutcome.INSTANCE;
            }
        }

        // snapshot of the counters for the policy log
        int passiveShown = passiveCounter.get();
        int fullscreenShown = ((AtomicInteger) counters.code).get();
        int pressureUsed = pressureCounter.get();
        long lastEventAt = ((AtomicLong) counters.extras).get();
        long sinceLastEvent;
        // A missing or future time is logged as Long.MAX_VALUE, by the same rule as the cooldown
        // checks.
        if (lastEventAt <= 0L || (sinceLastEvent = System.currentTimeMillis() - lastEventAt) < 0L) {
            sinceLastEvent = Long.MAX_VALUE;
        }
        // Only suppression sources whose count is above 0 end up in the logged set of
        // AnalyticsScreen keys.
        Set entries = suppressionTracker.counts.entrySet();
        ArrayList activeEntries = new ArrayList<>();
        for (Object entry : (Iterable) entries) {
            if (((AtomicInteger) ((Map.Entry) entry).getValue()).get() > 0) {
                activeEntries.add(entry);
            }
        }
        ArrayList activeSources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeEntries, 10));
        int size = activeEntries.size();
        for (int index = 0; index < size; index++) {
            activeSources.add((AnalyticsScreen) ((Map.Entry) activeEntries.get(index)).getKey());
        }
        Set activeSuppressions = CollectionUtils.toSet(activeSources);
        // Rapid navigation is recomputed for the log with settings fetched again, not the ones
        // used for the decision.
        boolean rapid = expiryTracker.isWithinTtl(sink.getSettings());
        AdPolicyMetrics metrics = new AdPolicyMetrics(passiveShown, fullscreenShown, pressureUsed, sinceLastEvent, activeSuppressions, rapid);

        // Any DeniedOutcome is logged as skipped with its reason; an allowed outcome logs a null
        // reason.
        DeniedOutcome denied = outcome instanceof DeniedOutcome ? (DeniedOutcome) outcome : null;
        String event = denied == null ? "ad_policy_allowed" : "ad_policy_skipped";
        DenyReason reason = denied != null ? denied.reason : null;
        this.logger.logEvent(event, request.placement, request.format, reason, metrics, null);
        return outcome;
    }

    /**
     * Shared caps come first: fullscreen count plus pending loads, pressure budget, fullscreen
     * rolling window and the gap since the last fullscreen ad. Then ordinal 4 is checked against
     * the rewarded gap and window, ordinal 5 against the app-open rules, and any other format is
     * allowed.
     */
    public final AdDecisionOutcome checkFullscreenPolicy(AdRequestParams request, AdPolicyConfig settings) {
        AdPolicyPrefs prefsStore = this.store;

        int shownCount = ((AtomicInteger) this.counters.code).get();
        if (settings.countPending) {
            shownCount += this.sampler.count(pending -> ((AdRequestParams) pending).format.fullscreen);
        }
        if (shownCount >= settings.maxFullscreenAds) {
            return new DeniedOutcome(DenyReason.GLOBAL_QUOTA);
        }
        if (((AtomicInteger) this.counters.bytes).get() + request.format.pressureCost > settings.pressureBudget) {
            return new DeniedOutcome(DenyReason.PRESSURE_BUDGET);
        }
        if (this.rollingWindow.countWithin(AdCategory.FULLSCREEN, settings.fullscreenWindowMinutes * 60000L) >= settings.fullscreenWindowMax) {
            return new DeniedOutcome(DenyReason.ROLLING_WINDOW);
        }

        AdUnitFormat format = request.format;
        // REWARDED_INTERSTITIAL is exempt from the general fullscreen gap but not from the caps
        // above it.
        if (format != AdUnitFormat.REWARDED_INTERSTITIAL && ScrollSpanUtils.elapsedSince(this.clock, prefsStore.getLong("adsPolicyLastFullscreenAt")) < settings.fullscreenGapSeconds * 1000L) {
            return new DeniedOutcome(DenyReason.FULLSCREEN_CONFLICT);
        }

        int ordinal = format.ordinal();
        if (ordinal == 4) {
            if (ScrollSpanUtils.elapsedSince(this.clock, prefsStore.getLong("adsPolicyLastRewardedAt")) < settings.rewardedGapSeconds * 1000L) {
                return new DeniedOutcome(DenyReason.FULLSCREEN_CONFLICT);
            }
            if (this.rollingWindow.countWithin(AdCategory.REWARDED, settings.rewardedWindowMinutes * 60000L) >= settings.rewardedWindowMax) {
                return new DeniedOutcome(DenyReason.ROLLING_WINDOW);
            }
            return AllowedOutcome.INSTANCE;
        }

        if (ordinal != 5) {
            return AllowedOutcome.INSTANCE;
        }

        AdEnvironment consent = this.consent;
        Object result;
        try {
            consent.appSettings.getClass();
            // A failing session-count lookup reads as 0, which is below any positive
            // appOpenMinSessions and so denies.
            result = AppSettings.getSessionCount();
        } catch (Throwable t) {
            result = 0;
        }
        if (((Number) result).intValue() < settings.appOpenMinSessions) {
            return new DeniedOutcome(DenyReason.GLOBAL_QUOTA);
        }
        if (((AtomicInteger) this.counters.state).get() >= settings.maxAppOpenAds) {
            return new DeniedOutcome(DenyReason.FORMAT_QUOTA);
        }
        // A recent app-open is reported as FORMAT_QUOTA, the same reason as the app-open count
        // cap.
        if (ScrollSpanUtils.elapsedSince(this.clock, prefsStore.getLong("adsPolicyLastAppOpenAt")) < settings.appOpenCooldownMinutes * 60000L) {
            return new DeniedOutcome(DenyReason.FORMAT_QUOTA);
        }
        return ScrollSpanUtils.elapsedSince(this.clock, prefsStore.getLong("adsPolicyLastAdClickAt")) >= settings.appOpenClickCooldownMinutes * 60000L ? AllowedOutcome.INSTANCE : new DeniedOutcome(DenyReason.AD_CLICK_COOLDOWN);
    }

    /**
     * Fetches settings from the config provider on each call instead of holding them.
     */
    public final AdPolicyConfig getConfig() {
        return this.configProvider.getSettings();
    }
}
