package unnamed

/**
 * The browser flags under the names the menu item repository (AdPresenter.buildMenuItems) and the
 * quick search settings use. Most are the flags of BrowserFeatureFlags; navigation and
 * translationOffer are the menu's own (group "browser", on by default).
 */
object BrowserFlags {
    /** Ad and tracker blocking items also need this one. */
    @JvmField val privacyBlocking: FeatureFlag = BrowserFeatureFlags.premiumPrivacyProtection
    @JvmField val navigation: FeatureFlag = FlagFactory.booleanFlag("features.browser.navigation.enabled", "browser", true)
    @JvmField val tabs: FeatureFlag = BrowserFeatureFlags.tabs
    @JvmField val incognito: FeatureFlag = BrowserFeatureFlags.incognito
    @JvmField val desktopMode: FeatureFlag = BrowserFeatureFlags.desktopMode
    @JvmField val downloads: FeatureFlag = BrowserFeatureFlags.downloads
    @JvmField val bookmarks: FeatureFlag = BrowserFeatureFlags.bookmarks
    @JvmField val history: FeatureFlag = BrowserFeatureFlags.historySurface
    @JvmField val clearHistory: FeatureFlag = BrowserFeatureFlags.clearData
    @JvmField val findInPage: FeatureFlag = BrowserFeatureFlags.findInPage
    @JvmField val readerMode: FeatureFlag = BrowserFeatureFlags.readerMode
    @JvmField val share: FeatureFlag = BrowserFeatureFlags.share
    @JvmField val shareQr: FeatureFlag = BrowserFeatureFlags.shareQr
    @JvmField val savePdf: FeatureFlag = BrowserFeatureFlags.savePdf
    @JvmField val sslInfo: FeatureFlag = BrowserFeatureFlags.pageSslInfo
    @JvmField val siteSettings: FeatureFlag = BrowserFeatureFlags.siteSettingsShortcut
    @JvmField val adBlocker: FeatureFlag = BrowserFeatureFlags.adBlockingShortcut
    @JvmField val trackerBlocker: FeatureFlag = BrowserFeatureFlags.trackerBlockingShortcut
    /** Hosts on the privacy whitelist get no blocking toggles. */
    @JvmField val hostAllowlist: FeatureFlag = BrowserFeatureFlags.whitelist
    @JvmField val translate: FeatureFlag = BrowserFeatureFlags.translate
    @JvmField val translationOffer: FeatureFlag = FlagFactory.booleanFlag("features.browser.translation_offer.enabled", "browser", true)
    /** The request to become the default browser (quick search settings). */
    @JvmField val roleRequest: FeatureFlag = BrowserFeatureFlags.defaultBrowser

    /** Its body stands in no file; nothing in its caller says more. No bookmark sync exists in the tree, so it is off. */
    fun isBookmarkSyncEnabled(): Boolean = false
}
