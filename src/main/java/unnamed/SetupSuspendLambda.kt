/*
 * A suspend function object that runs one of seven setup or cleanup tasks, picked by a byte id
 * fixed at construction. The tasks clear WebView data, start device-care or parental-control
 * setup, reset stored tabs, or run preload, prefetch and connection-prewarm steps. Each call to
 * invoke routes the id to a private method and casts the captured receiver to the type that method
 * needs. The receiver is held for the object's lifetime, and the argument passed to invoke is
 * never read.
 */
package unnamed
import kotlinx.coroutines.Dispatchers

import ads_mobile_sdk.ao
import ads_mobile_sdk.ba1
import ads_mobile_sdk.bs3
import ads_mobile_sdk.ew
import ads_mobile_sdk.qi
import ads_mobile_sdk.rg2
import ads_mobile_sdk.t12
import ads_mobile_sdk.vw
import ads_mobile_sdk.w81
import ads_mobile_sdk.wj
import android.app.UiModeManager
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.coroutineScope
import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.TextInputEditText
import com.torlelio.superapp.R
import com.torlelio.superapp.app.BaseApplication
import com.torlelio.superapp.app.settings.SettingsActivity
import com.torlelio.superapp.app.settings.fragment.AboutSettingsFragment
import com.torlelio.superapp.app.setup.OnboardActivity
import com.torlelio.superapp.features.devicecare.DeviceCareActivity
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity
import com.torlelio.superapp.features.quicksearch.activity.ParentalControlActivity
import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog

/**
 * The receiver must match the type invoke casts it to for the given stateId, or the cast throws
 * ClassCastException.
 */
class SetupSuspendLambda private constructor(
    private val stateId: Byte,
    private val receiver: Any?
) : suspend (Any?) -> Unit {

    // Tasks without a captured receiver; the argument passed to invoke is used instead
    constructor(arity: Int, completion: Continuation<*>?, stateId: Byte) : this(stateId, null)

    /**
     * The completion argument is accepted but not stored, so only the receiver and stateId affect
     * behaviour.
     */
    constructor(receiver: Any?, completion: Continuation<*>?, stateId: Byte) : this(stateId, receiver)

    /**
     * Each selection flag is checked on its own, so any mix of flags can run in one call; a
     * registry key with no view gives null and is skipped by the safe call.
     */
    private suspend fun clearWebViews(selection: BrowsingDataSelection) {
        if (selection.history) {
            val customTabsWebView = WebViewRegistry.get("CUSTOM_TABS")
            customTabsWebView?.clearHistory()

            val browserWebView = WebViewRegistry.get("MAIN_BROWSER")
            browserWebView?.clearHistory()
        }

        if (selection.cookiesAndSiteData) {
            // Both calls act on the whole process, not only on registered views; passing null to
            // removeAllCookies means no completion callback runs.
            android.webkit.WebStorage.getInstance().deleteAllData()
            android.webkit.CookieManager.getInstance().removeAllCookies(null)
        }

        if (selection.cache) {
            // Cache clearing covers five registry keys rather than the two used for history and
            // forms, and clearCache(true) also removes disk files.
            listOf(
                "MAIN_BROWSER",
                "CUSTOM_TABS",
                "AI_MODE",
                "WEB_APP",
                "ONBOARD_FORMS"
            ).forEach { key ->
                val webView = WebViewRegistry.get(key)
                webView?.clearCache(true)
            }
        }

        if (selection.forms) {
            val customTabsWebView = WebViewRegistry.get("CUSTOM_TABS")
            customTabsWebView?.clearFormData()

            val browserWebView = WebViewRegistry.get("MAIN_BROWSER")
            browserWebView?.clearFormData()
        }
    }

    private suspend fun setupDeviceCare(activity: DeviceCareActivity) {
        // coroutineScope suspends until every child coroutine started by DeviceCareSetup has
        // finished.
        kotlinx.coroutines.coroutineScope { DeviceCareSetup(activity).invoke(this) } // moved to DeviceCareSetup
    }

    private suspend fun showParentalControl(activity: ParentalControlActivity) {
        ParentalControlSetup(activity).invoke(null) // moved to ParentalControlSetup
    }

    private suspend fun resetTabs(activity: QuickSearchActivity) {
        val appContext = activity.applicationContext
        // The store is cleared first, then removeTabFromStore runs with a null tab.
        TabManager.clearStore(appContext)
        TabManager.removeTabFromStore(appContext, null)
    }

    private suspend fun inspectHost(host: w81) {
        val preloadData = w81.b(host) as ba1
        // The follow-up call runs only when t() is true; otherwise the method returns after the
        // lookup.
        if (preloadData.t()) {
            w81.a(host, preloadData.o(), null)
        }
    }

    private suspend fun prefetchResources(inspector: bs3) {
        bs3.c(inspector)
        val defList = listOf(
            "https://pagead2.googlesyndication.com/omsdk/releases/live/omsdk-v1.js",
            "https://pagead2.googlesyndication.com/omsdk/releases/live/omid_session_bin.js",
            "https://www.googletagservices.com/activeview/js/current/lidar.js?cache=r20110914"
        )
        // defList is the default for the flag lookup, and the result is cast unchecked to
        // List<String>.
        val resourceUrls = inspector.c.getFlag(
            "gads:webview_prefetch_resources_url_list",
            defList,
            ao.`a$14`
        ) as List<String>
        bs3.a(inspector, resourceUrls)
    }

    private suspend fun prewarmConnection(prewarm: rg2) {
        // If the flag gives its default, the task suspends for 180 seconds before calling rg2.a.
        val connDuration = prewarm.c.getFlag(
            "gads:play_prewarm_manager_connection_duration",
            180.toDuration(DurationUnit.SECONDS),
            ao.`a$2`
        ) as Duration
        delay(connDuration)
        rg2.a(prewarm)
    }

    override suspend fun invoke(argument: Any?) {
        when (stateId.toInt()) {
            // Ids not handled here throw, both in this branch and in else; for example, stateId 13
            // reaches prefetchResources, while 5 throws IllegalStateException.
            0, 1, 3, 5, 6, 7, 10, 11 -> throw IllegalStateException("moved to SetupSuspendLambdaKinds")
            2 -> clearWebViews(receiver as BrowsingDataSelection)
            4 -> setupDeviceCare(receiver as DeviceCareActivity)
            8 -> showParentalControl(receiver as ParentalControlActivity)
            9 -> resetTabs(receiver as QuickSearchActivity)
            12 -> inspectHost(receiver as w81)
            13 -> prefetchResources(receiver as bs3)
            14 -> prewarmConnection(receiver as rg2)
            else -> throw IllegalStateException("moved to SetupSuspendLambdaKinds")
        }
    }

}
