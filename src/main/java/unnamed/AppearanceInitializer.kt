package unnamed

import com.torlelio.nextui.appearance.AppearanceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AppearanceInitializer(
    private val manager: AppearanceManager?,
    private val categoryId: Int, private val mode: Byte,
    private val presenter: AdPresenter?
) {
    /**
     * Mode 0 needs a non-null manager and other modes need a non-null presenter. The unused one
     * may be null.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        if (mode.toInt() == 0) {
            manager!!.initialize(categoryId)
            manager.store.preferences
                .collectLatest(LoadCategoriesTask(manager, null, 2))
        } else {
            presenter!!.refreshTabs(categoryId)
            presenter.reload()
        }
    }
}
