package unnamed;

import android.app.Application;
import android.content.Context;
import kotlin.jvm.functions.Function0;

/**
 * What the ad policy needs to know about the app and the user: whether ads are on at all, whether
 * the user is premium (premium users see no ads), and whether ad consent was given.
 */
public final class AdEnvironment {
    public final Context context;
    public final AppSettings appSettings;
    private final Object privacyConfig;
    private final Object userSettings;
    private final Object featureConfig;
    private final Function0<?> consentGiven;

    public AdEnvironment(Application application, Object privacyConfig, Object userSettings, Object featureConfig, Function0<?> consentGiven) {
        this.context = application;
        this.appSettings = ServiceLocator.getAppSettings();
        this.privacyConfig = privacyConfig;
        this.userSettings = userSettings;
        this.featureConfig = featureConfig;
        this.consentGiven = consentGiven;
    }

    public boolean isAdsEnabled() {
        return FeatureFlags.isEnabled(AdsFeatureFlags.sdkInitializationEnabled);
    }

    public boolean isPremium() {
        return ServiceLocator.getPremiumLicenseManager().computePremiumAccess();
    }

    public boolean hasConsent() {
        return Boolean.TRUE.equals(consentGiven.invoke());
    }
}
