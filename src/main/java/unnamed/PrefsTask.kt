package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A preference load launched in the background once per process. Kind 26 (ToolbarHelper.bind) reads whether app
 * bars start expanded ("appbar_expanded") into AppBarState, unless a toolbar has read it meanwhile.
 */
class PrefsTask(arity: Int, unused: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (AppBarState.cachedExpanded == null) {
            AppBarState.cachedExpanded = DataStoreManager.getBoolean("appbar_expanded", false)
        }
    }
}
