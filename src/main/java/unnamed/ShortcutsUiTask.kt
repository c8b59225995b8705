package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The UI step after a shortcut was recorded on the home (AdPresenter.loadHistory, on the main thread): kind 1 after
 * the list was saved, kind 0 when the shortcut was refused and nothing was stored. Both show the stored list again
 * (AdPresenter.refreshTabs), so the tiles match the store either way.
 */
class ShortcutsUiTask(
    private val presenter: AdPresenter,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.refreshTabs()
    }
}
