/*
 * Runs one effects-screen coroutine chosen by an integer flow type. Most types collect a
 * view-model flow into an EffectCollector tagged with its own number, two read premium-access or
 * settings-store booleans with collectLatest and write fragment fields, and any other type handles
 * the switch toggle. EffectsStateCollector wraps a fragment, type and toggle value as a suspend
 * lambda whose invoke calls collectEffectsState. Branch 15 writes isSpatialAudioEnabled, which
 * branch 19 reads, so panel updates use whatever value branch 15 last stored.
 */
package unnamed

import android.app.UiModeManager
import android.content.res.Configuration
import com.torlelio.superapp.features.soundwave.fragment.EffectsFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Types run from 0 to 22 with no repeats; a value outside them, such as the -1 set by the toggle
 * constructor, reaches the else branch.
 */
private const val FLOW_TYPE_EQUALIZER = 0
private const val FLOW_TYPE_BASSBOOST = 1
private const val FLOW_TYPE_3D = 2
private const val FLOW_TYPE_DOLBY = 3
private const val FLOW_TYPE_VIRTUALIZER = 4
private const val FLOW_TYPE_REVERB = 5
private const val FLOW_TYPE_DOLBY_ENABLED = 6
private const val FLOW_TYPE_PLAYBACK_SPEED = 7
private const val FLOW_TYPE_3D_ENABLED = 8
private const val FLOW_TYPE_VIRTUALIZER_ENABLED = 9
private const val FLOW_TYPE_EQUALIZER_ENABLED = 10
private const val FLOW_TYPE_BASSBOOST_ENABLED = 11
private const val FLOW_TYPE_REVERB_ENABLED = 12
private const val FLOW_TYPE_BASS_VOLUME = 13
private const val FLOW_TYPE_SPATIAL_AUDIO_ENABLED_INTERNAL = 14
private const val FLOW_TYPE_SPATIAL_AUDIO_STORE = 15
private const val FLOW_TYPE_EQUALIZER_VISIBLE = 16
private const val FLOW_TYPE_BASSBOOST_VISIBLE = 17
private const val FLOW_TYPE_REVERB_DISABLED = 18
private const val FLOW_TYPE_REVERB_DISABLED_FROM_STORE = 19
private const val FLOW_TYPE_PREMIUM_ACCESS = 20
private const val FLOW_TYPE_DOLBY_VISIBLE = 21
private const val FLOW_TYPE_EQUALIZER_PLAYBACK_ENABLED = 22

/**
 * Runs the effects-screen coroutine selected by [flowType]. [isChecked] is the toggle value
 * used by the boolean-driven branches.
 */
internal suspend fun EffectsFragment.collectEffectsState(flowType: Int, isChecked: Boolean) {
    val viewModel = getViewModel()
    when (flowType) {
        // Each collect suspends until its flow completes or the calling coroutine is cancelled, so
        // every flow type needs its own coroutine.
        FLOW_TYPE_EQUALIZER -> viewModel.sessionStatus.collect(EffectCollector(this, 1))
        FLOW_TYPE_BASSBOOST -> viewModel.bassStrengthFlow.collect(EffectCollector(this, 2))
        FLOW_TYPE_3D -> viewModel.spatializerStateFlow.collect(EffectCollector(this, 3))
        FLOW_TYPE_DOLBY -> viewModel.spatializerStatusFlow.collect(EffectCollector(this, 4))
        FLOW_TYPE_VIRTUALIZER -> viewModel.virtualizerStrengthFlow.collect(EffectCollector(this, 5))
        FLOW_TYPE_REVERB -> viewModel.reverbPresetFlow.collect(EffectCollector(this, 6))
        FLOW_TYPE_DOLBY_ENABLED -> viewModel.trebleEnabledFlow.collect(EffectCollector(this, 7))
        FLOW_TYPE_PLAYBACK_SPEED -> viewModel.inputGainFlow.collect(EffectCollector(this, 8))
        FLOW_TYPE_3D_ENABLED -> viewModel.dynamicsEnabledFlow.collect(EffectCollector(this, 9))
        FLOW_TYPE_VIRTUALIZER_ENABLED -> viewModel.virtualizerEnabledFlow.collect(EffectCollector(this, 10))
        FLOW_TYPE_EQUALIZER_ENABLED -> viewModel.enabledFlow.collect(EffectCollector(this, 0))
        FLOW_TYPE_BASSBOOST_ENABLED -> viewModel.bassEnabledFlow.collect(EffectCollector(this, 12))
        FLOW_TYPE_REVERB_ENABLED -> viewModel.reverbEnabledFlow.collect(EffectCollector(this, 13))
        FLOW_TYPE_BASS_VOLUME -> viewModel.balanceFlow.collect(EffectCollector(this, 11))
        FLOW_TYPE_SPATIAL_AUDIO_ENABLED_INTERNAL -> throw IllegalStateException("moved to EffectsStateCollectorBranches")

        FLOW_TYPE_SPATIAL_AUDIO_STORE -> {
            // collectLatest cancels a still-running handler when a newer value arrives, so only
            // the latest access state is applied.
            ServiceLocator.getPremiumLicenseManager().observePremiumAccess().collectLatest { spatialEnabled: Boolean ->
                if (isAdded) {
                    isSpatialAudioEnabled = spatialEnabled
                    applyEnabledState(spatialEnabled)
                }
            }
        }
        FLOW_TYPE_EQUALIZER_VISIBLE -> viewModel.trebleGainFlow.collect(EffectCollector(this, 14))
        FLOW_TYPE_BASSBOOST_VISIBLE -> viewModel.trebleGainPlusFlow.collect(EffectCollector(this, 15))
        FLOW_TYPE_REVERB_DISABLED -> throw IllegalStateException("moved to EffectsStateCollectorBranches")

        FLOW_TYPE_REVERB_DISABLED_FROM_STORE -> {
            (settingsStore.trebleBoosterEnabledFlow() as kotlinx.coroutines.flow.Flow<Boolean>).collectLatest { disabled: Boolean ->
                isRestoring = disabled
                // Passes the spatial flag stored by branch 15; until that branch emits, the field
                // keeps whatever value it already holds.
                updateVisibilityPanels(disabled, isSpatialAudioEnabled)
            }
        }
        FLOW_TYPE_PREMIUM_ACCESS -> viewModel.balanceEnabledFlow.collect(EffectCollector(this, 16))
        FLOW_TYPE_DOLBY_VISIBLE -> viewModel.reverbInfoFlow.collect(EffectCollector(this, 17))
        FLOW_TYPE_EQUALIZER_PLAYBACK_ENABLED -> viewModel.stereoAvailableFlow.collect(EffectCollector(this, 18))
        else -> {
            // Only turning the switch on is gated; turning it off always goes straight to
            // setTrebleEnabled(false) below.
            if (isChecked) {
                val uiModeManager = requireActivity().getSystemService("uimode") as UiModeManager
                // The gate applies only when all four hold: the device is not a television, ads
                // are enabled, premium access is absent and no rewarded unlock exists for the
                // effects key.
                if (uiModeManager.currentModeType != Configuration.UI_MODE_TYPE_TELEVISION
                    && AdsInitializer.isEnabled()
                    && !ServiceLocator.getPremiumLicenseManager().computePremiumAccess()
                    && !RewardedUnlockState.isRewardedUnlocked("soundwave_effects")
                ) {
                    // Unchecks the switch and returns before setTrebleEnabled, so the effect is
                    // not enabled on this path while the rewarded ad is shown.
                    setReverbChecked(false)
                    val activity = requireActivity()
                    trackingLauncher.showRewardedAd(
                        activity,
                        null,
                        EffectsCallback(this, 9)
                    )
                    return
                }
            }
            viewModel.setTrebleEnabled(isChecked)
        }
    }
}

/**
 * One effects-screen coroutine for collectEffectsState: (fragment, null, flowType) collects that
 * flow; (isChecked, fragment, null) is the treble switch's toggle (the effects-enabled branch).
 */
class EffectsStateCollector(
    private val fragment: EffectsFragment,
    private val flowType: Int,
    private val isChecked: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Widens the byte type to Int and fixes isChecked to false; the continuation argument is
     * ignored.
     */
    constructor(fragment: EffectsFragment, continuation: Any?, flowType: Byte) : this(fragment, flowType.toInt(), false)

    /**
     * Uses flow type -1, so invoke reaches the toggle branch; for example (true, fragment, null)
     * runs the rewarded-ad gate before treble can be enabled.
     */
    constructor(isChecked: Boolean, fragment: EffectsFragment, continuation: Any?) : this(fragment, -1, isChecked)

    /**
     * Runs the whole collection in the calling coroutine; the scope argument itself is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.collectEffectsState(flowType, isChecked)
    }
}
