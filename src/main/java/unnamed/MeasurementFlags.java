/*
 * Two boolean measurement flags, both defaulting to false, built from the default flag factory
 * when the class loads.
 */
package unnamed;

public final class MeasurementFlags {
    public static final MeasurementFlag gbraidCampaignEnabled;
    public static final MeasurementFlag stopLgclidEnabled;

    static {
        MeasurementFlagFactory registry = MeasurementFlagFactory.defaults;
        gbraidCampaignEnabled = registry.booleanFlag("45753512", false);
        stopLgclidEnabled = registry.booleanFlag("measurement.gbraid_campaign.stop_lgclid", false);
    }
}
