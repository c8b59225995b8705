package unnamed

import android.app.Activity
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import np.NPFog

/**
 * The browser sheet's per-site blocking shortcuts (BrowserSheetActionHandler items 26 and 27): kind 0 toggles ad
 * blocking (ToggleType.AD_BLOCK), kind 1 tracker blocking (TRACKER_BLOCK) for the page's site, by the same rule and
 * steps as the toolbar menu's toggle (SiteMenuTask kind 1, bound to a ToolbarMenuController, which the sheet has not):
 * premium access (CheckLambda 9) first, a whitelisted site under the default-browser flag stays, the global switch
 * (TaskLambda 5) and BlockingPolicy give the new rule (ApplyStateLambda stores it). GUESS (the sheet's own ending is in
 * no caller): the toggle's message shows on the page, then the page refreshes as the sheet's refresh item does
 * (the callback when given, else a reload) so the new rule takes effect.
 */
class UrlTask(
    @JvmField val site: String,
    @JvmField val activity: Activity,
    @JvmField val callback: Function0<*>?,
    @JvmField val webView: BrowserWebView?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { toggle() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private suspend fun toggle() {
        val type = if (kind.toInt() == 0) ToggleType.AD_BLOCK else ToggleType.TRACKER_BLOCK
        val allowed = onIo(CheckLambda(2, null, 9)) as Boolean
        if (!allowed) return
        if ((FeatureFlags.isEnabled(BrowserFeatureFlags.defaultBrowser) as Boolean) && SitePrivacyRules.isInWhitelist(site)) return
        val ruleValue = onIo(TaskLambda(type, null, 5)) as Boolean
        val matched = if (type == ToggleType.AD_BLOCK) {
            BlockingPolicy.evaluate(site, true, ruleValue, false).adsBlocked
        } else {
            BlockingPolicy.evaluate(site, true, false, ruleValue).trackersBlocked
        }
        val newState: Boolean? = if (matched) false else if (ruleValue) null else true
        onIo(ApplyStateLambda(activity, type, site, newState, null))
        val anchor: View = webView ?: activity.window.decorView
        AppHelper.showAnchoredMessage(anchor, activity.getString(NPFog.d(2091190772)), { null }, null, 24)
        if (callback != null) callback.invoke() else webView?.reload()
    }

    /** Runs one of the toggle's steps (a suspend lambda) on the IO dispatcher and returns its result. */
    private suspend fun onIo(step: Function2<Any?, Any?, Any?>): Any? =
        suspendCoroutineUninterceptedOrReturn { cont -> CoroutineLauncher.runWithContext(Dispatchers.IO, step, cont) }
}
