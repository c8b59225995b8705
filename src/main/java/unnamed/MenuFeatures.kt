package unnamed

/** Which browser menu features are on, read once per menu build from their flags. */
class MenuFeatures(
    @JvmField val navigation: Boolean,
    @JvmField val tabs: Boolean,
    @JvmField val incognito: Boolean,
    @JvmField val desktopMode: Boolean,
    @JvmField val downloads: Boolean,
    @JvmField val bookmarks: Boolean,
    @JvmField val history: Boolean,
    @JvmField val clearHistory: Boolean,
    @JvmField val findInPage: Boolean,
    @JvmField val readerMode: Boolean,
    @JvmField val share: Boolean,
    @JvmField val shareQr: Boolean,
    @JvmField val savePdf: Boolean,
    @JvmField val sslInfo: Boolean,
    @JvmField val siteSettings: Boolean,
    @JvmField val adBlocker: Boolean,
    @JvmField val trackerBlocker: Boolean,
    @JvmField val installMobileApp: Boolean,
    @JvmField val installTvApp: Boolean,
)
