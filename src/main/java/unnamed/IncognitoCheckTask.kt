/*
 * Applies an incognito toggle to the fragment, either directly or, for gated users, by unchecking
 * the switch and showing a rewarded ad.
 */
package unnamed

import com.torlelio.superapp.features.devicecare.fragment.security.IncognitoFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.checkIncognitoEnabled(enabled: Boolean, fragment: IncognitoFragment) {
    if (fragment.isViewReady()) {
        fragment.setIncognitoEnabled(enabled)
    }
}

suspend fun CoroutineScope.checkIncognitoSwitch(fragment: IncognitoFragment, enabled: Boolean) {
    // The ad path runs only when enabling while ads are on, without premium access and before the
    // incognito reward is unlocked; disabling is always applied directly.
    if (enabled && AdsInitializer.isEnabled() && !ServiceLocator.getPremiumLicenseManager().computePremiumAccess() && !RewardedUnlockState.isRewardedUnlocked("device_care_incognito")) {
        // On this path the switch is reset to unchecked and enabling is not applied here.
        fragment.setSwitchChecked(false)
        fragment.viewCleaner.showRewardedAd(fragment.requireActivity(), null, CallbackAdapter(fragment, 27) as AdResultCallback)
    } else {
        fragment.setIncognitoEnabled(enabled)
    }
}
