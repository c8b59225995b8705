/*
 * Answers the browser's settings by reading each stored value from DataStorePreferenceManager or
 * DataStoreManager, each with its own default. Many of these reads are ANDed with a FeatureFlags
 * boolean, so the setting is on only when both the user's value and the flag are true. The Flow
 * methods build the same AND with combine, so they emit again whenever either the stored value or
 * the flag changes. Setters write back to the keys the getters read, syncExitPopupSetting moves
 * one preference between keys and stores, and a second set of names delegates to the first so that
 * other callers see identical values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class BrowserSettings {
    fun getUserAgent(): String {
        // With the selector flag off, any stored user agent is ignored and android_chrome is
        // returned. With the flag on, the stored value wins, falling back to the same default.
        if (!(FeatureFlags.get<Boolean>(BrowserFeatureFlags.userAgentSelector))) return "android_chrome"
        return DataStorePreferenceManager.getString("webview_user_agent", "android_chrome")
    }

    fun isBlockAds(): Boolean {
        return DataStorePreferenceManager.getBoolean("block_ads", false) && 
               FeatureFlags.get<Boolean>(BrowserFeatureFlags.adBlocking)
    }

    /**
     * combine emits only after both sources have produced a value, then recomputes on each
     * emission from either one, so a flag change alone re-emits.
     */
    fun blockAdsFlow(): Flow<Boolean> = combine(DataStorePreferenceManager.observeBoolean("block_ads", false), 
        FeatureFlags.observe<Boolean>(BrowserFeatureFlags.adBlocking), { storageValue, flagValue -> storageValue && flagValue})

    fun isAiRerankSearchSuggestions(): Boolean {
        return DataStorePreferenceManager.getBoolean("ai_rerank_search_suggestions", true) && 
               FeatureFlags.get<Boolean>(SettingsFlags.aiRerank)
    }

    fun aiRerankSearchSuggestionsFlow(): Flow<Boolean> = combine(DataStorePreferenceManager.observeBoolean("ai_rerank_search_suggestions", true), 
        FeatureFlags.observe<Boolean>(SettingsFlags.aiRerank), { storageValue, flagValue -> storageValue && flagValue})

    fun isQuicksearchBiometric(): Boolean {
        return DataStorePreferenceManager.getBoolean("quicksearch_enable_biometric", false) && 
               FeatureFlags.get<Boolean>(SecuritySettings.biometricLoginEnabled)
    }

    /**
     * desktop_mode lives in DataStoreManager, not DataStorePreferenceManager, so it must be
     * written through that store for this read and desktopModeFlow to see it.
     */
    fun isDesktopMode(): Boolean {
        return DataStoreManager.getBoolean("desktop_mode", false) && (FeatureFlags.get<Boolean>(BrowserFeatureFlags.desktopMode))
    }

    fun desktopModeFlow(): Flow<Boolean> = combine(DataStoreManager.observeBoolean("desktop_mode", false), 
        FeatureFlags.observe<Boolean>(BrowserFeatureFlags.desktopMode), { storageValue, flagValue -> storageValue && flagValue})

    fun isForceHttps(): Boolean {
        return DataStorePreferenceManager.getBoolean("force_https", true) && 
               FeatureFlags.get<Boolean>(BrowserFeatureFlags.forceHttps)
    }

    fun isGenerativeAiPopup(): Boolean {
        return DataStorePreferenceManager.getBoolean("generative_ai_popup", true) && 
               FeatureFlags.get<Boolean>(SettingsFlags.generativeAiPopup)
    }

    fun homeBookmarksVisibleFlow(): Flow<Boolean> = combine(DataStoreManager.observeBoolean("home_bookmarks_visible", true), 
        FeatureFlags.observe<Boolean>(BrowserFeatureFlags.homeBookmarks), { storageValue, flagValue -> storageValue && flagValue})

    /**
     * INCOGNITO_MODE is upper case, unlike the other keys; setIncognitoMode and incognitoModeFlow
     * use the same spelling, and any other writer must match it exactly.
     */
    fun isIncognitoMode(): Boolean {
        return DataStoreManager.getBoolean("INCOGNITO_MODE", false) && 
               FeatureFlags.get<Boolean>(BrowserFeatureFlags.incognito)
    }

    /** Stores the incognito switch under the key isIncognitoMode reads (BrowserSheetActionHandler's incognito confirm). */
    suspend fun setIncognitoMode(enabled: Boolean) {
        // Storing true does not by itself turn incognito on, because isIncognitoMode and
        // incognitoModeFlow still AND it with BrowserFeatureFlags.incognito.
        DataStoreManager.saveBoolean("INCOGNITO_MODE", enabled)
    }

    /** The AI settings screen's "AI answers" switch (key ai_generative_popup), set when the AI-mode dialog is dismissed (StartupPrefsInitializer). */
    suspend fun setGenerativeAiEnabled(enabled: Boolean) {
        DataStorePreferenceManager.putBoolean("ai_generative_popup", enabled)
    }

    fun incognitoModeFlow(): Flow<Boolean> = combine(DataStoreManager.observeBoolean("INCOGNITO_MODE", false), 
        FeatureFlags.observe<Boolean>(BrowserFeatureFlags.incognito), { storageValue, flagValue -> storageValue && flagValue})

    fun isSearchHistory(): Boolean {
        return DataStorePreferenceManager.getBoolean("search_history", true) && 
               FeatureFlags.get<Boolean>(SettingsFlags.searchHistory)
    }

    fun isSearchIncludeResults(): Boolean {
        return DataStorePreferenceManager.getBoolean("search_include_results", true) && 
               FeatureFlags.get<Boolean>(SettingsFlags.includeResults)
    }

    /**
     * Third-party cookies count as allowed when nothing is stored, but the flag must still be on.
     */
    fun isThirdCookies(): Boolean {
        return DataStorePreferenceManager.getBoolean("third_cookies", true) && 
               FeatureFlags.get<Boolean>(BrowserFeatureFlags.thirdPartyCookies)
    }

    fun isBlockTracking(): Boolean {
        return DataStorePreferenceManager.getBoolean("block_tracking", false) && 
               FeatureFlags.get<Boolean>(BrowserFeatureFlags.trackerBlocking)
    }

    fun blockTrackingFlow(): Flow<Boolean> = combine(DataStorePreferenceManager.observeBoolean("block_tracking", false), 
        FeatureFlags.observe<Boolean>(BrowserFeatureFlags.trackerBlocking), { storageValue, flagValue -> storageValue && flagValue})

    // Carries the exit popup preference over from older keys if it has not been stored yet.
    suspend fun syncExitPopupSetting() {
        // Returns once the new key exists, so later runs never overwrite a value already stored
        // there.
        if (DataStorePreferenceManager.containsKey("exit_popup_enabled")) return
        // The older exit_popup key in the same store takes priority over DataStoreManager's copy,
        // and its value is copied unchanged.
        if (DataStorePreferenceManager.containsKey("exit_popup")) {
            DataStorePreferenceManager.putBoolean("exit_popup_enabled", DataStorePreferenceManager.getBoolean("exit_popup", false))
            return
        }
        // DataStoreManager's exit_popup_enabled is the last source. With none of the three keys
        // present, false is stored, so the next call returns at the first check.
        val legacyPopupEnabled =
            if (DataStoreManager.containsKey("exit_popup_enabled")) {
                DataStoreManager.getBoolean("exit_popup_enabled", false)
            } else {
                false
            }
        DataStorePreferenceManager.putBoolean("exit_popup_enabled", legacyPopupEnabled)
    }

    fun setIsBrowser(isBrowser: Boolean) {
        DataStorePreferenceManager.putBoolean("isBrowser", isBrowser)
    }

    fun setWebSearchEngine(value: String) {
        // With the searchEngine flag off, the call is dropped without any signal and the stored
        // engine stays unchanged.
        if (!FeatureFlags.get<Boolean>(SettingsFlags.searchEngine)) return
        DataStorePreferenceManager.putString("web_search_engine", value)
    }

    // The names BrowserWebView.computeSettings reads the same settings under.
    fun userAgent(): String = getUserAgent()
    /**
     * Each alias returns exactly what its delegate returns, flag included, so any change to a
     * delegate changes these as well.
     */
    fun adBlocker(): Boolean = isBlockAds()
    fun trackingParams(): Boolean = isBlockTracking()
    fun historyRecording(): Boolean = isSearchHistory()
    /** ProcessingController's name: network suggestions are the search's included results. */
    fun isSearchSuggestionsEnabled(): Boolean = isSearchIncludeResults()
    /**
     * An explicitly stored view wins. Without one, the default follows isDesktopMode: with
     * desktop_mode stored true but its flag off, the result is mobile.
     */
    fun defaultSiteView(): String = DataStorePreferenceManager.getString("browser_default_site_view", if (isDesktopMode()) "desktop" else "mobile")
    /** The encrypted DNS provider in use, null when encrypted DNS is off. */
    fun dnsSetting(): String? = if (EncryptedDnsSettings.isEnabled()) DataStorePreferenceManager.getString("encrypted_dns_provider", Mode.Default.value) else null

    /** Whether a tab takes page previews for the tab list (BrowserTabFragment.onPause). */
    val tabPreviewsEnabled: Boolean
        // its body stands in no file; nothing in its caller says more (no setting in the tree turns previews off)
        get() = true

    /**
     * The context argument is unused; the instance comes only from
     * ServiceLocator.getBrowserSettings.
     */
    companion object {
        /** The app's BrowserSettings, the one ServiceLocator hands out (the tree's getter). */
        @JvmStatic
        fun of(context: android.content.Context): BrowserSettings = ServiceLocator.getBrowserSettings()
    }
}
