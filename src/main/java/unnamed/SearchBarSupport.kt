package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.torlelio.nextui.elements.SearchBar
import com.torlelio.nextui.elements.SearchView
import com.torlelio.superapp.app.base.BaseActivity
import kotlinx.coroutines.launch

/**
 * The two steps SettingsActivity takes for its search block, for the bookmarks and history screens:
 * the bar follows the search settings while the owner lives, and the block's insets follow the
 * owner's lifecycle (SearchBarInsets). The history screen names them bindToActivity/bindToLayout.
 */
object SearchBarSupport {
    @JvmStatic
    fun bind(owner: LifecycleOwner, activity: BaseActivity, searchBar: SearchBar) {
        owner.lifecycleScope.launch { searchBar.observeSearchPreferences(activity) }
    }

    @JvmStatic
    fun bindLayout(owner: LifecycleOwner, root: View, container: FrameLayout, searchBar: SearchBar, searchView: SearchView) {
        owner.lifecycle.addObserver(SearchBarInsets(root as CoordinatorLayout, container, searchBar, searchView))
    }

    @JvmStatic
    fun bindToActivity(owner: LifecycleOwner, activity: BaseActivity, searchBar: SearchBar) = bind(owner, activity, searchBar)

    @JvmStatic
    fun bindToLayout(owner: LifecycleOwner, root: View, container: FrameLayout, searchBar: SearchBar, searchView: SearchView) =
        bindLayout(owner, root, container, searchBar, searchView)
}
