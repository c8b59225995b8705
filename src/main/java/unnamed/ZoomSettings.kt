package unnamed

/** Page-display preferences of the browser settings, read for each BrowserWebView. */
object ZoomSettings {
    /** The stored text zoom in percent (100 when unset or when the preference is off). */
    @JvmStatic
    fun textZoom(key: String, enabled: Boolean): Int {
        if (!enabled) return 100
        return DataStorePreferenceManager.getString(key, "100").toIntOrNull()?.takeIf { it > 0 } ?: 100
    }

    /** No screen of the app sets a user-agent override, so there is none. */
    @JvmStatic
    fun userAgentOverride(): String? = null
}
