/*
 * Acts as a suspend block over a coroutine scope with two branches picked by mode. Mode zero
 * initializes the appearance manager for categoryId and then collects its stored preferences. Any
 * other mode treats categoryId as a tab index, removes that tab from the presenter and refreshes
 * the tabs.
 */
package unnamed

import com.torlelio.nextui.appearance.AppearanceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AppearanceInitializer(
    private val manager: AppearanceManager?,
    private val categoryId: Int, private val mode: Byte,
    private val presenter: AdPresenter?
) : suspend (CoroutineScope) -> Unit {
    /** DialogClickListener's form: the shortcut at index is removed from the presenter's list. */
    constructor(presenter: AdPresenter, index: Int, unused: Any?, mode: Byte) : this(null, index, mode, presenter)

    override suspend fun invoke(scope: CoroutineScope) {
        if (mode.toInt() == 0) {
            manager!!.initialize(categoryId)
            // collectLatest cancels a running LoadCategoriesTask when a newer preferences value
            // arrives, and this call stays suspended for as long as the flow keeps emitting.
            manager.store.getPreferences()
                .collectLatest(LoadCategoriesTask(manager, null, 2) as suspend (Any?) -> Unit)
        } else {
            presenter!!.removeTabAt(categoryId)
            presenter.refreshTabs()
        }
    }
}
