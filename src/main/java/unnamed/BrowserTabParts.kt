package unnamed

import android.app.Activity
import android.view.View
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * Parts of a browser tab that BrowserTabFragment calls and no file writes: the IO cache step of
 * onCreateView, the step after setUpBrowser, the TV menu of the home page and the web view's
 * long-press listener.
 */

/** Kind 14: the IO step onCreateView starts on the application scope with the app's cache directory. */
class CacheTasks(
    @JvmField val cacheDir: File,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 14) {
            throw IllegalStateException("CacheTasks kind $kind")
        }
        // its body stands in no file; nothing in its caller says more
    }
}

/** Kind 5: the step setUpBrowser starts once the tab's components are kept in the fragment. */
class ComponentTasks(
    @JvmField val components: BrowserComponents,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 5) {
            throw IllegalStateException("ComponentTasks kind $kind")
        }
        // its body stands in no file; nothing in its caller says more
    }
}

/** The menu openMenu shows over the home page (the tab sets menuOpen before and clears it in onDismiss). */
object TvMenu {
    fun show(activity: Activity, webView: BrowserWebView, animate: Boolean, onDismiss: () -> Any?) {
        // its body stands in no file; nothing in its caller says more. No menu is shown, so it is
        // closed at once: onDismiss clears menuOpen, which would otherwise swallow every key.
        onDismiss()
    }
}

/** The web view's long-press listener of a tab (kind 0). */
class WebViewLongClickListener(
    @JvmField val webView: BrowserWebView,
    @JvmField val fragment: BrowserTabFragment,
    @JvmField val kind: Int
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        // its body stands in no file; nothing in its caller says more (the tab's link menu,
        // LinkMenuHandler, is written nowhere). false leaves the long press to the web view.
        return false
    }
}
