// Stand-in for ads_mobile_sdk.SdkCore, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the running SDK core: its web view, scopes, services and settings. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope

class SdkCore(
    val webView: SdkCoreWebView,
    val scope: CoroutineScope,
    val backgroundScope: CoroutineScope,
    val services: Any?,
    val settings: SdkCoreLoader.Settings,
    val fromCache: Boolean,
)
