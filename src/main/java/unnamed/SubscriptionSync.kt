package unnamed

import com.torlelio.superapp.app.BaseApplication

/**
 * The bootstrap's subscription step: brings the stored premium access up to date (licence and
 * subscription keys) and tells whether the user has premium now.
 */
suspend fun syncSubscription(application: BaseApplication): Boolean {
    val licenseManager = ServiceLocator.getPremiumLicenseManager()
    licenseManager.refreshPremiumAccess()
    return licenseManager.computePremiumAccess()
}
