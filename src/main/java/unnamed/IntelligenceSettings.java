package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The settings IntelligenceManager runs the AI features with (IntelligenceManager.settings): which
 * features may run, which of them the legacy profiles still grant, the runtime version whose first segment
 * picks the profile, the release channel, the model runners' backend switches and the entitlement policy
 * that lifts the daily quota (setEntitlementPolicy: BillingModule's premium check).
 * Bits of {@code defaults}/{@code keep}: 1 featureFilter, 2 legacyFeatures, 4 version, 8 channel,
 * 16 options, 32 quotaPolicy (setEntitlementPolicy's copy clears 32).
 */
public final class IntelligenceSettings {
    /** Every feature passes; the master switch (IntelligenceState.enabled) still gates them all. */
    public static final StringPredicate ALL_FEATURES = feature -> true;
    /** No entitlement known: the daily quota applies. */
    public static final AvailabilityCheck NO_ENTITLEMENT = () -> false;
    /** The classic (non-LLM) models, the ones the static set in IntelligenceManager names. */
    public static final Set<String> LEGACY_FEATURES = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            "quick_search", "soundwave_frequency_upscaler_5", "soundwave_frequency_upscaler_10", "torlelio_os_scheduler")));

    public final StringPredicate featureFilter;
    public final Set<String> legacyFeatures;
    public final String version;
    public final ReleaseChannel channel;
    public final RunnerConfig options;
    public final AvailabilityCheck quotaPolicy;

    public IntelligenceSettings(StringPredicate featureFilter, Set<String> legacyFeatures, AvailabilityCheck quotaPolicy,
            RunnerConfig options, int defaults) {
        this((defaults & 1) != 0 ? ALL_FEATURES : featureFilter,
                (defaults & 2) != 0 ? LEGACY_FEATURES : legacyFeatures,
                // "" has no known first segment: SAFE_COMPAT, the state IntelligenceManager starts in.
                "", ReleaseChannel.RELEASE,
                (defaults & 16) != 0 ? new RunnerConfig(true, true, true, true, true, true, true, true) : options,
                (defaults & 32) != 0 ? NO_ENTITLEMENT : quotaPolicy);
    }

    private IntelligenceSettings(StringPredicate featureFilter, Set<String> legacyFeatures, String version,
            ReleaseChannel channel, RunnerConfig options, AvailabilityCheck quotaPolicy) {
        this.featureFilter = featureFilter;
        this.legacyFeatures = legacyFeatures;
        this.version = version;
        this.channel = channel;
        this.options = options;
        this.quotaPolicy = quotaPolicy;
    }

    /** A copy taking the given values where the bit in {@code keep} is clear. */
    public static IntelligenceSettings copy(IntelligenceSettings source, StringPredicate featureFilter,
            AvailabilityCheck quotaPolicy, RunnerConfig options, int keep) {
        return new IntelligenceSettings((keep & 1) != 0 ? source.featureFilter : featureFilter, source.legacyFeatures,
                source.version, source.channel, (keep & 16) != 0 ? source.options : options,
                (keep & 32) != 0 ? source.quotaPolicy : quotaPolicy);
    }
}
