package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.lifecycleScope
import com.torlelio.superapp.app.settings.fragment.SecuritySettingsFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The security screen follows the premium state while its view lives (job): isPremium for the
 * listeners, premium badges on the blocking, cookie, protection-level, list and parental-control
 * rows for a free user, and on a television those rows kept reachable with the D-pad.
 */
class SecurityPremiumRows(val fragment: SecuritySettingsFragment) {
    var job: Job? = null

    fun attachListeners() {
        job?.cancel(null)
        job = fragment.viewLifecycleOwner.lifecycleScope.launch {
            ServiceLocator.getPremiumLicenseManager().observePremiumAccess().collect { premium -> update(premium) }
        }
    }

    fun update(premium: Boolean) {
        if (!fragment.isAdded) return
        fragment.isPremium = premium
        val locked = if (premium) emptyList() else listOfNotNull(
            fragment.blockTrackingPreference,
            fragment.blockAdsPreference,
            fragment.thirdPartyCookiesPreference,
            fragment.crossSiteTrackingPreference,
            fragment.clearCookiesOnExitPreference,
            fragment.protectionLevelPreference,
            fragment.whitelistPreference,
            fragment.customBlocklistPreference,
            fragment.parentalControlPreference,
        ).filter { it.isVisible }
        fragment.adManager?.release()
        fragment.adManager = PremiumPreferenceBadges.create(fragment, locked)
        fragment.adManager?.invokeAndPost()
        fragment.presetBinding?.release()
        fragment.presetBinding = null
        val uiMode = fragment.requireContext().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        if (uiMode.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            val focus = TvPreferenceFocus.attach(fragment, locked)
            fragment.presetBinding = focus
            focus?.recyclerView?.post { focus.refresh() }
        }
    }
}
