package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The equalizer's effect switch (EqualizerToggleListener id 0): the first-commit draft handleRewardedUnlock, moved here from
 * (EqualizerFragmentJobDrafts.kt) with the tree's names: turning the equalizer curve on outside TV, with ads
 * on (AdsInitializer.isEnabled), for a user without premium access who hasn't unlocked "soundwave_equalizer" yet,
 * resets the switch and offers the rewarded ad; an earned reward turns the curve on. Otherwise the view model gets the
 * switch's state at once.
 * GUESS: the draft's `scope.requiresRewardedUnlock()` is AdsInitializer.isEnabled(), its `setMainSwitchEnabled` the
 * view model's setEqCurveEnabled (the effect switch is the curve: EqualizerFragment.updateControlsState).
 */
class EffectsSetupJob(
    private val isChecked: Boolean,
    private val fragment: EqualizerFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        // Turning the equalizer on outside TV mode may require a rewarded ad first.
        if (isChecked) {
            val uiManager = fragment.requireActivity().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            // TV devices, premium users and an already unlocked equalizer skip the rewarded ad.
            if (uiManager.currentModeType != Configuration.UI_MODE_TYPE_TELEVISION
                && AdsInitializer.isEnabled()
                && !ServiceLocator.getPremiumLicenseManager().computePremiumAccess()
                && !RewardedUnlockState.isRewardedUnlocked("soundwave_equalizer")
            ) {
                // The switch is reset at once; the equalizer is only turned on through the view model
                // after the ad reports an earned reward.
                fragment.setEffectSwitchChecked(false)
                fragment.adController.showRewardedAd(fragment.requireActivity(), null) { result ->
                    if (result is RewardedResult.Reward && fragment.isAdded) {
                        fragment.getViewModel().setEqCurveEnabled(true)
                    }
                }
                return
            }
        }
        viewModel.setEqCurveEnabled(isChecked)
    }
}
