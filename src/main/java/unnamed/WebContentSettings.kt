package unnamed

/**
 * The settings one BrowserWebView applies (BrowserWebView.computeSettings builds them from the
 * preferences and their feature flags). ProcessorHolder.applyWebSettings reads them under the
 * names of its own (privateMode, userAgentType, httpsOnly…), given below.
 */
data class WebContentSettings(
    val incognitoMode: Boolean,
    val desktopMode: Boolean,
    val blockJs: Boolean,
    val autoImages: Boolean,
    val userAgent: String,
    val customUserAgent: String,
    val forceDark: Boolean,
    val mixedContent: Boolean,
    val defaultSiteView: String,
    val historyRecording: Boolean,
    val openInAppPrompt: Boolean,
    val dnsSetting: String?,
    val contentBlockingSurface: Boolean,
    val adBlocker: Boolean,
    val trackingParams: Boolean,
    val dangerousSiteProtection: Boolean,
    val blockInsecureContent: Boolean,
    val textZoom: Int,
    val pageZoom: Int,
    val forceUserZoom: Boolean,
    val uaOverride: String?,
) {
    val privateMode: Boolean get() = incognitoMode
    val userAgentType: String get() = userAgent
    val httpsOnly: Boolean get() = blockInsecureContent
    val allowMixedContent: Boolean get() = mixedContent
    val safeBrowsing: Boolean get() = dangerousSiteProtection
    val algorithmicDarkening: Boolean get() = forceDark
}
