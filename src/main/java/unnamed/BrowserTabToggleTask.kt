package unnamed

import com.torlelio.superapp.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The browser tab's desktop-mode switch (BrowserTabCallback kind 3, the `onToggle` of the tab's
 * menu: ToolbarMenuController's DESKTOP_TOGGLE / MOBILE_TOGGLE hand it the opposite of the stored
 * desktop mode, as the custom tab's desktop item does with AppCoroutineTask kind 26): the tab's web
 * view stores and applies the new mode. Kind 0 is the only kind in the tree.
 */
class BrowserTabToggleTask(
    @JvmField val fragment: BrowserTabFragment,
    @JvmField val enabled: Boolean,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding?.root?.findViewById<BrowserWebView>(R.id.webView)?.setDesktopMode(enabled)
    }
}
