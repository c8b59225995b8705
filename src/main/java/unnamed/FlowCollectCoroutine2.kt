/*
 * Collects the consent helper's config flow into a ConfigCollector for the fragment, restarting
 * when the view lifecycle reaches STARTED and cancelling when it drops below.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun BrowserTabFragment.observeConsent(consentHelper: ConsentHelper) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectConsentFlow(consentHelper, this@observeConsent)
    }
}

internal suspend fun collectConsentFlow(consentHelper: ConsentHelper, fragment: BrowserTabFragment) {
    consentHelper.config.collect(ConfigCollector(fragment, (0).toByte()))
}
