package unnamed

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.DockedToolbarLayout
import com.torlelio.nextui.elements.LinearProgressIndicator
import com.torlelio.nextui.elements.MaterialDivider
import com.torlelio.nextui.elements.SearchBar
import com.torlelio.nextui.elements.SearchView
import com.torlelio.nextui.elements.TextInputEditText
import com.torlelio.nextui.elements.TextView
import com.torlelio.superapp.core.ui.cursor.CursorView

/** The views of R.layout.fragment_quicksearch_browser, as BrowserTabFragment.onCreateView binds them. */
class FragmentQuicksearchBrowserBinding(
    @JvmField val rootLayout: CoordinatorLayout,
    @JvmField val actionAiMode: Button?,
    @JvmField val actionBack: Button?,
    @JvmField val actionForward: Button?,
    @JvmField val actionHome: Button?,
    @JvmField val actionMainHub: Button?,
    @JvmField val actionMenu: Button?,
    @JvmField val actionMicrophone: Button?,
    @JvmField val actionQrCamera: Button?,
    @JvmField val actionRefresh: Button?,
    @JvmField val actionTabList: Button?,
    @JvmField val actionTabListBadge: TextView?,
    @JvmField val aiModeBtn: FrameLayout?,
    @JvmField val cursorLayout: CursorView?,
    @JvmField val dockedToolbar: DockedToolbarLayout,
    @JvmField val dockedToolbarChild: LinearLayout?,
    @JvmField val findPageClose: Button?,
    @JvmField val findPageDown: Button?,
    @JvmField val findPageUp: Button?,
    @JvmField val findPageView: FrameLayout,
    @JvmField val findTextEditText: TextInputEditText,
    @JvmField val homeContainer: FrameLayout,
    @JvmField val homeLayout: HomeLayoutBinding,
    @JvmField val mainHubBtn: FrameLayout?,
    @JvmField val progressHorizontal: LinearProgressIndicator,
    @JvmField val qrCameraBtn: FrameLayout?,
    @JvmField val searchBar: SearchBar?,
    @JvmField val searchView: SearchView,
    @JvmField val snackbarArea: MaterialDivider,
    @JvmField val suggestionsContainer: SuggestionsContainerBinding,
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout?,
    @JvmField val tabListBtn: RelativeLayout?,
    @JvmField val webContainer: FrameLayout,
    @JvmField val webViewContainer: FrameLayout,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootLayout
}
