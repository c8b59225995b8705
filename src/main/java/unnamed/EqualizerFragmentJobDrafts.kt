/*
 * Collector bodies the first commit carried as unnamed/EqualizerFragmentJob.kt: private extension
 * functions of EqualizerFragment that nothing calls (the file never declared the EqualizerFragmentJob
 * class EqualizerFragment launches as kinds 0-9 and 11). They read a view-model shape
 * AudioEffectsViewModel does not have (uiState/UiState, presets, equalizerEnabled,
 * sharedPresetCategories, bandLevels, bandsEnabled, selectedPreset, mainSwitchEnabled,
 * applyToTreble) and fragment members EqualizerFragment does not have (setLoading, syncBandViews,
 * spinnerPreset, isUpdatingUi, persistedBands, ...), and nothing shows which kind each one is.
 * Moved whole here, under a name nothing refers to, for whoever writes EqualizerFragmentJob's kinds;
 * this file is not in compile-list.txt and stays out of the build.
 */
package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import androidx.core.view.isVisible
import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment
import kotlinx.coroutines.flow.collectLatest
import java.util.concurrent.CancellationException

private suspend fun EqualizerFragment.restoreAiFrequency() {
    val restored = try {
        AiFrequencyProbe.restore()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.w("EqualizerFragment", "AI frequency restore runtime probe failed", e)
        false
    }
    // The probe suspends, so the fragment may have been detached or its view destroyed meanwhile;
    // state and views are only touched if both remain.
    if (!isAdded || _binding == null) return
    availabilityState = if (restored) AvailabilityState.AVAILABLE else AvailabilityState.UNAVAILABLE
    updateAiFrequencyState(effectsEnabled)
    updateControlsState()
}

private suspend fun EqualizerFragment.collectAiFrequency() {
    ServiceLocator.getInstance().premiumFlow().collectLatest { enabled ->
        applyAiFrequency(enabled)
    }
}

private suspend fun EqualizerFragment.collectApplyToTreble() = viewModel.applyToTreble.collect {
    updateControlsState()
}

private suspend fun EqualizerFragment.collectState() = viewModel.uiState.collect { state ->
    when (state) {
        UiState.Loading -> setLoading(true)
        UiState.Empty -> setLoading(false)
        is UiState.Error -> setLoading(false)
        is UiState.Success -> {
            syncBandViews(state.data)
            setLoading(false)
        }
    }
}

private suspend fun EqualizerFragment.collectPresetNames() = viewModel.presets.collect { names ->
    presetNames = names ?: arrayOf()
    applyPresetDropdownAdapter(spinnerPreset)
}

private suspend fun EqualizerFragment.collectEffects() = viewModel.equalizerEnabled.collect { enabled ->
    effectsEnabled = enabled
    updateAiFrequencyState(enabled)
    bandViews.forEach { band ->
        band.slider.isEnabled = enabled
        band.slider.animate().alpha(if (enabled) 1f else 0.5f)
    }
}

private suspend fun EqualizerFragment.collectSharedPresets() {
    viewModel.sharedPresetCategories.collectLatest { categories ->
        applySharedPresetCategories(categories)
    }
    // A SharedFlow never completes, so reaching this line is a programming error.
    error("SharedFlow never completes, this call should never return.")
}

private suspend fun EqualizerFragment.collectBands() = viewModel.bandLevels.collect { bands ->
    if (bands != null) {
        // A copy is stored so later changes to the emitted array do not alter persistedBands.
        persistedBands = bands.copyOf()
        syncBandViews(bands)
    }
}

private suspend fun EqualizerFragment.collectBandsEnabled() =
    viewModel.bandsEnabled.collect { enabledList ->
        if (enabledList != null && enabledList.size == bandViews.size) {
            bandViews.forEachIndexed { i, band ->
                val isEnabled = enabledList[i]
                band.slider.isVisible = isEnabled
                band.valueLabel.isVisible = isEnabled
            }
        }
    }

private suspend fun EqualizerFragment.collectPresetSelection() =
    viewModel.selectedPreset.collect { id ->
        isUpdatingUi = true
        // isUpdatingUi brackets this programmatic selection; a null id leaves the spinner as it
        // is.
        if (id != null) {
            spinnerPreset.setSelection(id, false)
        }
        isUpdatingUi = false
    }

private suspend fun EqualizerFragment.collectMainSwitch() = viewModel.mainSwitchEnabled.collect { enabled ->
    binding.switchMain.isChecked = enabled
}

private fun EqualizerFragment.applyAiFrequency(enabled: Boolean) {
    if (!isAdded) return

    effectsEnabled = enabled
    val currentApplyToTreble = viewModel.applyToTreble.value

    // Losing the flag while treble application is on also turns treble application off before the
    // controls refresh.
    if (!enabled && currentApplyToTreble) {
        viewModel.setApplyToTreble(false)
        updateAiFrequencyState(enabled)
        updateControlsState()
        return
    }

    updateAiFrequencyState(enabled)
    updateControlsState()
}

// handleRewardedUnlock: moved to EffectsSetupJob.kt (mended to the tree's names).
