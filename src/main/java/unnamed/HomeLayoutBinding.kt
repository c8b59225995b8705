package unnamed

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.CardView
import com.torlelio.nextui.elements.SearchBar
import com.torlelio.nextui.elements.ShapeableImageView
import com.torlelio.nextui.elements.Switch

/** The start page inside a browser tab (the home_layout part of R.layout.fragment_quicksearch_browser). */
class HomeLayoutBinding(
    @JvmField val rootLayout: CoordinatorLayout,
    @JvmField val actionAiChat: Button?,
    @JvmField val actionAllBookmarks: Button,
    @JvmField val actionBlockThirdpartyCookies: Switch,
    @JvmField val actionClosePromo: ShapeableImageView,
    @JvmField val actionSuperappPromoBtn: CardView,
    @JvmField val actionSuperappPromoCard: LinearLayout?,
    @JvmField val actionViewAllHistory: Button,
    @JvmField val adviewLayout: FrameLayout,
    @JvmField val bookmarksCardContainer: CardView,
    @JvmField val bottomBar: FrameLayout,
    @JvmField val chipCustomize: Button?,
    @JvmField val homeActionQrCamera: Button?,
    @JvmField val homeBookmarksList: RecyclerView,
    @JvmField val homeHistoryCardContainer: CardView,
    @JvmField val homeHistoryEmpty: LinearLayout,
    @JvmField val homeHistoryList: RecyclerView,
    @JvmField val homeMain: CoordinatorLayout,
    @JvmField val homeSearchBar: SearchBar,
    @JvmField val searchBarMicrophone: Button?,
    @JvmField val thirdpartyCookiesCard: CardView,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootLayout
}
