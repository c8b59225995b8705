package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The browser home's shortcut tiles (written for AdPresenter.refreshTabs, its only user: `shortcuts.update(list)`
 * with the first 12 stored shortcuts). The home collects [Shortcuts.items] to show them; empty until the first
 * refresh.
 */
class ShortcutsViewModel : ViewModel() {
    val shortcuts = Shortcuts()

    class Shortcuts {
        private val state = MutableStateFlow<List<Bookmark>>(emptyList())

        val items: StateFlow<List<Bookmark>> get() = state

        fun update(list: List<Bookmark>) {
            state.value = list
        }
    }
}
