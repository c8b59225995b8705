/*
 * Coroutine bodies that keep AudioEffectsViewModel in step with settings and events. Four
 * collectors forward the settings flows to view-model callbacks and suspend while collecting.
 * collectEvents is typed Nothing, so it can end only by throwing. The two apply methods send their
 * setter calls to the shared actionQueue instead of running them inline.
 */
package unnamed

/**
 * Coroutine bodies launched by [EffectsViewModel].
 */
internal class SearchTabsCollector(private val viewModel: AudioEffectsViewModel) {

    suspend fun collectEnabled() {
        viewModel.settings.enabledFlow().collect { viewModel.onEnabledChanged(it) }
    }

    suspend fun collectEvents(): Nothing {
        EffectsEvents.events.collect { viewModel.onEvent(it) }
    }

    suspend fun collectPreset() {
        viewModel.settings.presetFlow().collect { viewModel.onPresetChanged(it) }
    }

    suspend fun collectBandLevels() {
        viewModel.settings.bandLevelsFlow().collect { viewModel.onBandLevelsChanged(it) }
    }

    suspend fun collectEffectSettings() {
        viewModel.settings.effectSettingsFlow().collect { viewModel.onEffectSettingsChanged(it) }
    }

    suspend fun applySessionEnabled(enabled: Boolean) {
        val queue = viewModel.actionQueue
        queue.launch {
            queue.setSessionEnabled(enabled)
        }
        if (!enabled) {
            // The effect reset is launched only when disabling, after the setSessionEnabled job.
            viewModel.actionQueue.launch {
                viewModel.resetEffects()
            }
        }
    }

    suspend fun applyGlobalEnabled(value: Boolean) {
        val enabled = value
        // The state is set before the queued write, so readers see the new value without waiting
        // for the queue.
        viewModel.enabledState.value = enabled
        val queue = viewModel.actionQueue
        queue.launch {
            queue.setGlobalEnabled(enabled)
        }
        if (enabled) {
            // The equalizer is probed only if isEnabled also holds; observing starts either way.
            if (viewModel.isEnabled()) {
                viewModel.probeEqualizer()
            }
            viewModel.startObserving()
        } else {
            viewModel.statusState.value = DisabledStatus
        }
        viewModel.updateAllEffectsEnabledStatus()
    }
}
