package unnamed;

/**
 * Measurement feature flags, both registered with a default of false.
 */
public final class MeasurementFlags {
    public static final FeatureFlag gbraidCampaignEnabled;
    public static final FeatureFlag stopLgclidEnabled;

    static {
        FlagRegistry registry = FlagRegistries.measurement;
        gbraidCampaignEnabled = registry.booleanFlag("45753512", false);
        stopLgclidEnabled = registry.booleanFlag("measurement.gbraid_campaign.stop_lgclid", false);
    }
}
