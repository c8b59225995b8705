/*
 * Merges consent records and an SDK feature flag into one allow/deny signal, then starts or shuts
 * down ad SDKs as it changes. Repeated values are dropped, and collectLatest cancels an unfinished
 * handler when a newer value arrives.
 */
package unnamed
import unnamed.FeatureFlags

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

fun AdManager.onConsentChanged(canRequestAds: Boolean) {
    when {
        // A true signal with no pending request or an unready consent status does nothing.
        canRequestAds && pending.get() && consentHelper.status.isReady -> launchAdFlow()
        !canRequestAds -> shutdownSdks()
    }
}

suspend fun AdManager.observeConsent() {
    MainController.getInstance()
    val repositories = checkNotNull(CoreRepositories.instance) {
        "Core repositories are not initialized yet."
    }
    // Consent counts as given if either ads or personal data collection is allowed.
    val consentFlow = repositories.consentRepository.observeAll().map { consent ->
        consent.canRequestAds || consent.canCollectPersonalData
    }.let { consentFlow ->
        val sdkGateFlow = FeatureFlags.observe(AdsFeatureFlags.sdkInitializationEnabled)
        combine(consentFlow, sdkGateFlow) { consentAllowed, sdkEnabled ->
            consentAllowed && sdkEnabled
        }
    }
        .distinctUntilChanged()
    consentFlow.collectLatest { onConsentChanged(it) }
}
