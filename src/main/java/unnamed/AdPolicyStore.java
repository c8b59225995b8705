package unnamed;

import java.util.Locale;

/**
 * Hands the ad policy its current limits, and tells whether a placement's and a format's ads are
 * switched on by their remote flags.
 */
public final class AdPolicyStore {
    public AdPolicyConfig current() {
        return new AdPolicyConfig();
    }

    public AdPolicyConfig getSettings() {
        return current();
    }

    public AdPolicyConfig getConfig() {
        return current();
    }

    /** The placement's flag "ads.placement.<name>.enabled" (the history, bookmarks and downloads lists and ordinal 20 default to off). */
    public static boolean isPlacementEnabled(AdPlacement placement) {
        String name = placement.name().toLowerCase(Locale.ROOT);
        int ordinal = placement.ordinal();
        boolean byDefault = ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 20;
        return FeatureFlags.isEnabled(FlagFactory.booleanFlag("ads.placement." + name + ".enabled", "ads", byDefault));
    }

    public static boolean isFormatEnabled(AdUnitFormat format) {
        switch (format) {
            case BANNER:
                return FeatureFlags.isEnabled(AdsFeatureFlags.bannerEnabled);
            case INLINE_ADAPTIVE:
                return FeatureFlags.isEnabled(AdsFeatureFlags.inlineAdaptiveEnabled);
            case COLLAPSIBLE_BANNER:
                return FeatureFlags.isEnabled(AdsFeatureFlags.collapsibleEnabled);
            case NATIVE:
                return FeatureFlags.isEnabled(AdsFeatureFlags.nativeAdsEnabled);
            case APP_OPEN:
                return FeatureFlags.isEnabled(AdsFeatureFlags.appOpenEnabled);
            case REWARDED:
            case REWARDED_INTERSTITIAL:
                return FeatureFlags.isEnabled(AdsFeatureFlags.rewardedEnabled);
            default:
                return FeatureFlags.isEnabled(AdsFeatureFlags.fullscreenNativeEnabled);
        }
    }
}
