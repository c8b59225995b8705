package unnamed

import android.view.View
import com.torlelio.nextui.dialog.BottomSheetDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ToolbarMenuController's launch blocks and listener that stand in no file, in the form it builds them
 * ((controller, [argument,] continuation, kind) and (dialog, controller, kind)); only the kinds it builds.
 */

/** Kind 8: launched after the TAB_LIST item has opened the tab list (NewTabLauncher with show_tab_list). */
class TabListCoroutine(
    @JvmField val controller: ToolbarMenuController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    // its body stands in no file; nothing in its caller says more
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/** Kind 3: the PAGE_SSL_INFO item on a page with a non-empty link. */
class HostCoroutine(
    @JvmField val controller: ToolbarMenuController,
    @JvmField val link: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    // its body stands in no file; nothing in its caller says more
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/** Kind 4: a tap on the search bar at the top of the menu sheet (bindSearchBar). */
class SearchBarClickListener(
    @JvmField val dialog: BottomSheetDialog,
    @JvmField val controller: ToolbarMenuController,
    @JvmField val kind: Int
) : View.OnClickListener {
    // its body stands in no file; nothing in its caller says more
    override fun onClick(v: View?) {
    }
}

/**
 * Kind 8 (arity 2, no continuation): whether AI mode is on, for the menu sheet's search bar style, read on the IO
 * dispatcher. The AI mode is the AI models switch and its flag, as the other search bars read it (Core.kt's
 * AssistantState, MainActivity's updateSearchBarStyle).
 */
class AiModeLookup(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = AppSettings.isAiModelsEnabled()
}

/**
 * The quick search menu sheet's header (HomeActionCoroutine kind 0, posted once the sheet shows): the controller's
 * search bar and menu grid, bound in its scope by bindSearchBar, which takes the same values in the same order (the
 * sheet's view and dialog, the page link, the two switches, the load progress) and is called from nowhere else.
 */
fun ToolbarMenuController.setupQuickSearchHeader(
    dialog: BottomSheetDialog,
    view: View,
    url: String?,
    isHttps: Boolean,
    isDarkMode: Boolean,
    progress: Int
) {
    scope.launch { bindSearchBar(view, dialog, url, isHttps, isDarkMode, progress) }
}
