package unnamed

import android.webkit.WebView
import com.torlelio.superapp.app.customtabs.CustomTabsActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The custom tab's restore after the activity is recreated (CustomTabsActivity.onCreate, kind 9):
 * the web view state saved in [stateFile] is read and applied (WebViewStates.restore: the
 * Bundle on the IO dispatcher, restoreState on the main one); when there is no file or no saved
 * state, the launch intent is loaded instead, as WebAppActivity's restore (SuspendTask kind 8)
 * falls back to its intent.
 */
class SuspendingTask2(
    private val stateFile: String?,
    private val webView: WebView,
    private val activity: CustomTabsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (suspend { restore() }).startCoroutineUninterceptedOrReturn(completion)

    private suspend fun restore(): Any {
        val restored = stateFile != null && WebViewStates.restore(stateFile, webView) == true
        if (!restored) {
            (activity.intentHandler.value as CustomTabsUrlHandler).handleIntent(activity.intent)
        }
        return Unit
    }
}
