package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * AdManager's suppliers: kind 0 builds the consent helper on first use (the lazy `consentHelper`), the process-wide
 * one for the application; kind 1 answers the ad policy's consent question (AdEnvironment.hasConsent): whether the
 * consent state lets ads be requested.
 */
public final class AdManagerSupplier implements Function0<Object> {
    public final AdManager manager;
    public final byte kind;

    public AdManagerSupplier(AdManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return ConsentHelper.Companion.create(manager.application);
        }
        return manager.getConsentHelper().consentInformation.canRequestAds();
    }
}
