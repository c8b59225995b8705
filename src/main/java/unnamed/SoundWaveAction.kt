package unnamed

import com.torlelio.superapp.features.soundwave.SoundWaveActivity

/**
 * The end of SoundWave's rewarded power offer (ContinuationDispatcher kind 4 hands it to the activity's presenter,
 * attached to AdPlacement.SOUNDWAVE_POWER): an earned reward turns SoundWave on, the step kind 4 takes directly when
 * the power is already unlocked. Kind 1 is the only form built. GUESS: nothing else happens on a declined or
 * unavailable offer (EffectsSetupJob, the equalizer's offer, does the same).
 */
class SoundWaveAction(private val activity: SoundWaveActivity, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    SimpleRewardedAdCallback() {
    override fun onRewardEarned() {
        activity.getViewModel().setEnabled(true)
    }
}
