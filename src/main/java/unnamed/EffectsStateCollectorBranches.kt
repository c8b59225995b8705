// KEPT OUT OF THE BUILD (not in compile-list.txt): the EffectsStateCollector flow types nothing in the tree builds.
// EffectsFragment builds types 0-13, 15-17 and 19-22 (collectFlow), EffectsSwitchListener the effects-enabled
// branch; no caller builds 14 (spatial audio from the toggle value) or 18 (restoring state from the toggle value),
// and the byte constructor that carries the type passes no toggle value. Their lines moved here whole;
// EffectsStateCollector throws "moved to EffectsStateCollectorBranches" for them.
package unnamed

import com.torlelio.superapp.features.soundwave.fragment.EffectsFragment

internal suspend fun EffectsFragment.collectUnbuiltEffectsState(flowType: Int, isChecked: Boolean) {
    when (flowType) {
        14 -> {
            if (isAdded) {
                isSpatialAudioEnabled = isChecked
                applyEnabledState(isChecked)
            }
        }
        18 -> {
            // isRestoring is set first. The premium flag is read once at this point and may be
            // null.
            isRestoring = isChecked
            updateRestoringState(
                isChecked,
                viewModel.hasPremiumAccess.value as Boolean?
            )
        }
    }
}
