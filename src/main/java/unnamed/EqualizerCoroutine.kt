package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Re-attaches the effects to the last app session the view model saw (its id and the package
 * remembered as last_known_package_name), in the enabled (0) or the local (1) mode alike.
 */
class EqualizerCoroutine(
    private val viewModel: AudioEffectsViewModel,
    continuation: Any?,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val packageName = DataStorePreferenceManager.getString("last_known_package_name", null)
        viewModel.handleSessionChange(AudioSessionInfo(viewModel.lastSessionId, packageName))
    }
}
