// Stand-in for ads_mobile_sdk.SdkCoreWebView, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the web view the SDK core's JavaScript runs in. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk

import android.content.Context
import android.webkit.WebView

open class SdkCoreWebView(context: Context) : WebView(context) {
    /** Loads the SDK core page; gives a SuccessOutcome or an ErrorOutcome. */
    open fun loadPage(url: String?): Any {
        if (url.isNullOrBlank()) return ErrorOutcome("No SDK core URL", null)
        loadUrl(url)
        return SuccessOutcome(this)
    }

    open fun loadHtml(html: String, baseUrl: String?): Any {
        loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null)
        return SuccessOutcome(this)
    }
}
