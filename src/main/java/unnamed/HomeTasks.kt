package unnamed

import android.content.Context
import android.util.Log
import com.torlelio.superapp.app.settings.homemenu.HomeMenuEditorActivity
import kotlin.coroutines.Continuation
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The app screens' suspend blocks that R8 merged into HomeFragmentCoroutine (beside the legal
 * links, the TV connection, the ads SDK's polling and OMID bodies), split out with the same kinds
 * and constructors so these screens do not reach the others: 2 the browser tab's view setup,
 * 5 the find-in-page highlight, 6 the settings collectors, 7 the home menu editor's save,
 * 13 the encrypted DNS proxy's health check.
 */
public class HomeTasks(
  @JvmField var fragment: Any?,
  @JvmField val bundle: Any?,
  completion: Continuation<*>?,
  @JvmField val kind: Byte
) : suspend (Any?) -> Any? {

  constructor(bundle: Any?, completion: Continuation<*>?, kind: Byte) : this(null, bundle, completion, kind)

  override suspend fun invoke(receiver: Any?): Any? = when (kind.toInt()) {
    2 -> throw IllegalStateException("moved to HomeTasksBranches")
    5 -> highlightMatches()
    6 -> collectSettings()
    7 -> saveHomeMenu()
    else -> monitorEncryptedDns(receiver as CoroutineScope)
  }

  private suspend fun highlightMatches() {
    val webView = (fragment as NativeAdManager).items as BrowserWebView
    val query = bundle as String
    // An empty query injects no script, but the find state is still synced.
    if (query.length != 0) {
      ClientConfig.evaluateJavascriptSuspend(
        webView,
        ("\n            (function(){\n                if(!document.getElementById('highlight-style-123')){\n                    var style=document.createElement('style');\n                    style.id='highlight-style-123';\n                    style.innerHTML='.myhighlight123{background:yellow}.myhighlight123.active{background:orange}';\n                    document.head.appendChild(style);\n                }\n\n                function doMark(){\n                    if(!window.MyMark123) window.MyMark123=new Mark(document.body);\n                    window.MyMark123.unmark({done:function(){\n                        window.MyMark123.mark("
          + JSONObject.quote(query)
          + ",{\n                            className:'myhighlight123',\n                            separateWordSearch:false,\n                            caseSensitive:false,\n                            accuracy:'partially',\n                            exclude:['input','textarea']\n                        });\n                        var elems=document.querySelectorAll('.myhighlight123');\n                        if(elems.length){\n                            if(window.lastIndex123>=0&&window.lastIndex123<elems.length) elems[window.lastIndex123].classList.remove('active');\n                            window.lastIndex123=0;\n                            elems[0].classList.add('active');\n                            elems[0].scrollIntoView({behavior:'smooth',block:'center'});\n                        }\n                    }});\n                }\n\n                if(!window.MyMark123){\n                    if(!document.getElementById('markjs-script-123')){\n                        var s=document.createElement('script');\n                        s.id='markjs-script-123';\n                        s.src='https://cdnjs.cloudflare.com/ajax/libs/mark.js/8.11.1/mark.min.js';\n                        s.onload=doMark;\n                        document.head.appendChild(s);\n                    } else {\n                        setTimeout(doMark,500);\n                    }\n                } else {\n                    doMark();\n                }\n\n                window.highlightNext123=function(){\n                    var elems=document.querySelectorAll('.myhighlight123');\n                    if(!elems.length) return;\n                    if(window.lastIndex123>=0) elems[window.lastIndex123].classList.remove('active');\n                    window.lastIndex123=(window.lastIndex123+1)%elems.length;\n                    elems[window.lastIndex123].classList.add('active');\n                    elems[window.lastIndex123].scrollIntoView({behavior:'smooth',block:'center'});\n                };\n\n                window.highlightPrev123=function(){\n                    var elems=document.querySelectorAll('.myhighlight123');\n                    if(!elems.length) return;\n                    if(window.lastIndex123>=0) elems[window.lastIndex123].classList.remove('active');\n                    window.lastIndex123=(window.lastIndex123-1+elems.length)%elems.length;\n                    elems[window.lastIndex123].classList.add('active');\n                    elems[window.lastIndex123].scrollIntoView({behavior:'smooth',block:'center'});\n                };\n            })();\n        ").trimIndent()
      )
    }
    webView.syncFindState()
  }

  private suspend fun collectSettings() {
    // Both flows are obtained on IO one after the other and then collected together under the
    // collector's activity lifecycle.
    val first = withContext(Dispatchers.IO, MenuStateFlows(2, null, 17)) as Flow<*>
    val second = withContext(Dispatchers.IO, MenuStateFlows(2, null, 18)) as Flow<*>
    val collector = bundle as ToolbarMenuController2
    LifecycleTasks.runWithLifecycle(collector.activity, SettingsCollectTask(first, second, collector, null, 16, false))
  }

  private suspend fun saveHomeMenu() {
    val activity = fragment as HomeMenuEditorActivity
    val config = bundle as List<*>
    // The preference is written before publishing, so anything reacting to the update reads the
    // new config.
    val json = JsonHolder.instance.toJson(config)
    DataStorePreferenceManager.putString("home_menu_config", json)
    HomeMenuUpdates.publish(activity)
  }

  private suspend fun monitorEncryptedDns(scope: CoroutineScope) {
    while (scope.isActive) {
      // The delay comes first, so the first health check runs 15 s after start and then every 15
      // s.
      delay(15000L.toDuration(DurationUnit.MILLISECONDS))
      val enabled = EncryptedDnsSettings.isEnabled()
      val config = EncryptedDnsSettings.currentConfig()
      if (enabled && config != null) {
        val proxy = EncryptedDnsProxyManager.localDnsProxy
        // The proxy counts as healthy only if it is flagged running, bound to a port above 0 and
        // has an active job. Failing any one of these reapplies the override.
        val healthy = proxy.running.get() &&
          proxy.serverSocket?.localPort?.takeIf { it > 0 } != null &&
          proxy.acceptJob?.isActive == true
        if (!healthy) {
          Log.w("WebViewEncryptedDns", "healthCheck: local proxy is unhealthy; reapplying override")
          EncryptedDnsProxyManager.applyEncryptedDnsProxy(bundle as Context, true, config)
        }
      }
    }
  }
}
