package unnamed;
import androidx.lifecycle.LifecycleKt;

import androidx.preference.Preference;

import java.util.Map;
import java.util.Set;

/**
 * Binds each preference on a settings screen to the feature flag that decides whether it is
 * enabled, then keeps it in step with later flag changes.
 */
public abstract class SettingsBinder {

    /**
     * Maps a preference key to its FeatureFlag. Several keys share one flag, such as the four
     * alpha and beta entries that all use labs, so one flag can drive many preferences.
     */
    public static final Map settingsByKey;

    static {
        // Every key must equal the preference key the fragment looks up; a misspelt key is never
        // matched and that preference is silently left as it is.
        settingsByKey = MapBuilder.mapOf(new KeyValuePair[] {
                new KeyValuePair("ai_settings", SettingsFlags.ai),
                new KeyValuePair("general_settings", SettingsFlags.general),
                new KeyValuePair("appearance_settings", SettingsFlags.appearance),
                new KeyValuePair("search_settings", SettingsFlags.search),
                new KeyValuePair("quicksearch_settings", SettingsFlags.quickSearch),
                new KeyValuePair("cursor_settings", SettingsFlags.cursorSettings),
                new KeyValuePair("customize_bottom_navigation", BrowserFeatureFlags.menuCustomization),
                new KeyValuePair("customize_browser_menu", BrowserFeatureFlags.menuCustomization),
                new KeyValuePair("devicecare_settings", SettingsFlags.deviceCare),
                new KeyValuePair("filemanager_settings", SettingsFlags.fileManager),
                new KeyValuePair("soundwave_settings", SettingsFlags.soundWave),
                new KeyValuePair("browser_settings", SettingsFlags.browser),
                new KeyValuePair("nextapp_settings", SettingsFlags.nextApp),
                new KeyValuePair("labs", SettingsFlags.labs),
                new KeyValuePair("help", SettingsFlags.help),
                new KeyValuePair("superapp_promotion", SettingsFlags.superAppPromotion),
                new KeyValuePair("subscription", SettingsFlags.subscription),
                new KeyValuePair("about_app", SettingsFlags.about),
                new KeyValuePair("notifications", SettingsFlags.notifications),
                new KeyValuePair("app_language", SettingsFlags.appLanguage),
                new KeyValuePair("telemetry", SettingsFlags.telemetry),
                new KeyValuePair("revoke", SettingsFlags.revoke),
                new KeyValuePair("leave_alpha", SettingsFlags.labs),
                new KeyValuePair("join_alpha", SettingsFlags.labs),
                new KeyValuePair("leave_beta", SettingsFlags.labs),
                new KeyValuePair("join_beta", SettingsFlags.labs),
                new KeyValuePair("subscription_old", SettingsFlags.legacySubscription),
                new KeyValuePair("appearance_theme_mode", IconPickerFeatureFlags.themeMode),
                new KeyValuePair("appearance_palette", IconPickerFeatureFlags.palette),
                new KeyValuePair("appearance_contrast", IconPickerFeatureFlags.contrast),
                new KeyValuePair("appearance_font", IconPickerFeatureFlags.font),
                new KeyValuePair("app_icon_picker", IconPickerFeatureFlags.appIconPicker),
                new KeyValuePair("nextapp_last_activity_restore_enabled", HubSettingsFlags.lastActivityRestore),
                new KeyValuePair("home_menu_editor", HubSettingsFlags.homeMenuEditor),
                new KeyValuePair("enable_home_search", HubSettingsFlags.homeSearch),
                new KeyValuePair("main_hub_launcher_icon_category", HubSettingsFlags.launcherIcon),
                new KeyValuePair("enable_ai_models", SettingsFlags.aiModels),
                new KeyValuePair("ai_model", SettingsFlags.aiModels),
                new KeyValuePair("ai_rerank_search_suggestions", SettingsFlags.aiRerank),
                new KeyValuePair("search_history", SettingsFlags.searchHistory),
                new KeyValuePair("search_engine", SettingsFlags.searchEngine),
                new KeyValuePair("search_include_results", SettingsFlags.includeResults),
                new KeyValuePair("search_include_bookmarks", SettingsFlags.includeBookmarks),
                new KeyValuePair("search_include_browsing_history", SettingsFlags.includeBookmarks),
                new KeyValuePair("search_include_internal_pages", SettingsFlags.includeInternalPages),
                new KeyValuePair("security_settings", SettingsFlags.security),
                new KeyValuePair("site_settings", SettingsFlags.siteSettings),
                new KeyValuePair("default_browser", BrowserFeatureFlags.defaultBrowser),
                new KeyValuePair("use_custom_home", BrowserFeatureFlags.customHome),
                new KeyValuePair("home_url", BrowserFeatureFlags.customHome),
                new KeyValuePair("open_in_app", BrowserFeatureFlags.openInApp),
                new KeyValuePair("exit_popup_enabled", BrowserFeatureFlags.exitPopup),
                new KeyValuePair("force_https", BrowserFeatureFlags.forceHttps),
                new KeyValuePair("security_privacy_dangerous_site_protection", BrowserFeatureFlags.dangerousSiteProtection),
                new KeyValuePair("security_privacy_block_insecure_content", BrowserFeatureFlags.blockInsecureContent),
                new KeyValuePair("security_privacy_warn_suspicious_downloads", BrowserFeatureFlags.suspiciousDownloadWarnings),
                new KeyValuePair("mixed_content_compability", BrowserFeatureFlags.forceHttps),
                new KeyValuePair("encrypted_dns_enabled", BrowserFeatureFlags.encryptedDns),
                new KeyValuePair("encrypted_dns_provider", BrowserFeatureFlags.encryptedDns),
                new KeyValuePair("encrypted_dns_custom_url", BrowserFeatureFlags.encryptedDns),
                new KeyValuePair("force_dark_websites", BrowserFeatureFlags.forceDarkWebsites),
                new KeyValuePair("block_tracking", BrowserFeatureFlags.trackerBlocking),
                new KeyValuePair("block_ads", BrowserFeatureFlags.adBlocking),
                new KeyValuePair("third_cookies", BrowserFeatureFlags.thirdPartyCookies),
                new KeyValuePair("webview_user_agent", BrowserFeatureFlags.userAgentSelector),
                new KeyValuePair("clear_history", BrowserFeatureFlags.clearData),
                new KeyValuePair("clear_browsing_data", BrowserFeatureFlags.clearData),
                new KeyValuePair("security_privacy_clear_cookies_on_exit", BrowserFeatureFlags.clearCookiesOnExit),
                new KeyValuePair("security_privacy_protection_level", BrowserFeatureFlags.protectionLevel),
                new KeyValuePair("security_privacy_whitelist", BrowserFeatureFlags.whitelist),
                new KeyValuePair("security_privacy_custom_blocklist", BrowserFeatureFlags.customBlocklist),
                new KeyValuePair("security_privacy_cross_site_tracking_protection", BrowserFeatureFlags.thirdPartyCookies),
                new KeyValuePair("site_settings_all_sites", BrowserFeatureFlags.siteDataManagement),
                new KeyValuePair("site_settings_site_specific_permissions", BrowserFeatureFlags.sitePerPermissions),
                new KeyValuePair("site_settings_auto_remove_permissions", BrowserFeatureFlags.sitePermissions),
                new KeyValuePair("site_settings_reset_all", BrowserFeatureFlags.sitePermissions),
                new KeyValuePair("site_permission_global_camera", BrowserFeatureFlags.sitePermissions),
                new KeyValuePair("site_permission_global_microphone", BrowserFeatureFlags.sitePermissions),
                new KeyValuePair("site_permission_global_location", BrowserFeatureFlags.sitePermissions),
                new KeyValuePair("site_permission_global_notifications", BrowserFeatureFlags.siteNotifications),
                new KeyValuePair("site_permission_global_popups", BrowserFeatureFlags.sitePermissions),
                new KeyValuePair("site_permission_global_auto_downloads", BrowserFeatureFlags.sitePermissions),
                new KeyValuePair("site_permission_global_clipboard", BrowserFeatureFlags.sitePermissions),
                new KeyValuePair("site_permission_global_autoplay_sound", BrowserFeatureFlags.sitePermissions),
                new KeyValuePair("site_permission_global_protected_content", BrowserFeatureFlags.sitePermissions),
                new KeyValuePair("site_permission_global_midi_devices", BrowserFeatureFlags.sitePermissions),
                new KeyValuePair("site_permission_global_javascript", BrowserFeatureFlags.javascriptToggle),
                new KeyValuePair("site_permission_global_images", BrowserFeatureFlags.imageLoadingToggle),
                new KeyValuePair("quicksearch_enable_biometric", SecuritySettings.quickSearchBiometric),
                new KeyValuePair("locked_downloads_enable_biometric", SecuritySettings.lockedDownloads),
                new KeyValuePair("locked_downloads_pin_change", SecuritySettings.lockedDownloads),
                new KeyValuePair("parental_control", SecuritySettings.parentalControl),
                new KeyValuePair("pin_code_change", SecuritySettings.parentalControl),
                new KeyValuePair("global_mode_enabled", SoundWaveFlags.globalMode),
                new KeyValuePair("force_ten_band_equalizer", SoundWaveFlags.tenBandEqualizer),
                new KeyValuePair("treble_booster", SoundWaveFlags.trebleBooster),
                new KeyValuePair("headphone_max_volume", SoundWaveFlags.headphoneMaxVolume),
                new KeyValuePair("headphone_dnd", SoundWaveFlags.headphoneDnd),
                new KeyValuePair("devicecare_enable_biometric", DeviceCareFlags.biometric),
                new KeyValuePair("scan_second", DeviceCareFlags.scanSecond),
                new KeyValuePair("hide_suggests", DeviceCareFlags.hideSuggests),
                new KeyValuePair("filemanager_enable_biometric", FileManagerFeatures.biometric),
                new KeyValuePair("show_hidden_files", FileManagerFeatures.showHiddenFiles),
                new KeyValuePair("app_version", SettingsFlags.appVersion),
                new KeyValuePair("torlelio_os_version", SettingsFlags.osVersion),
                new KeyValuePair("update", SettingsFlags.updateCheck),
                new KeyValuePair("follow_us", SettingsFlags.followUs),
                new KeyValuePair("other_apps", SettingsFlags.otherApps),
                new KeyValuePair("share_app", SettingsFlags.shareApp),
                new KeyValuePair("privacy_policy", LegalConfig.privacyPolicy),
                new KeyValuePair("terms_of_use", LegalConfig.termsOfUse),
                new KeyValuePair("copyright", SettingsFlags.copyright),
                new KeyValuePair("whatsapp", SupportFlags.whatsappVisible),
                new KeyValuePair("signal", SupportFlags.signalVisible),
                new KeyValuePair("social_whatsapp", SupportFlags.whatsappVisible),
                new KeyValuePair("social_signal", SupportFlags.signalVisible),
                new KeyValuePair("social_x", SupportFlags.xVisible),
                new KeyValuePair("social_threads", SupportFlags.threadsVisible),
                new KeyValuePair("social_instagram", SupportFlags.instagramVisible),
                new KeyValuePair("social_facebook", SupportFlags.facebookVisible),
                new KeyValuePair("social_tiktok", SupportFlags.tiktokVisible),
                new KeyValuePair("social_youtube", SupportFlags.youtubeVisible),
                new KeyValuePair("disclaimer", LegalConfig.disclaimer)
        });
    }

    /**
     * Keys the fragment does not contain are skipped, so one table can serve every settings
     * screen.
     */
    public static void bindPreferences(BasePreferenceFragment fragment) {
        for (Map.Entry entry : (Set<Map.Entry>) settingsByKey.entrySet()) {
            String key = (String) entry.getKey();
            FeatureFlag featureFlag = (FeatureFlag) entry.getValue();

            // Null means this screen has no such preference; that is expected, not an error.
            Preference pref = fragment.findPreferenceByKey(key);
            if (pref == null) {
                continue;
            }

            // Read once, before E is called, and handed to the observer so later updates start
            // from this same value.
            boolean pref2 = pref.isVisible();
            // Stays false when pref.x is false, and the flag is then not fetched at all.
            boolean z = false;

            // true only when the preference's own state and its feature flag both allow it
            if (pref2) {
                Object fetcher = FeatureFlags.get(featureFlag);
                // The fetched value must be a Boolean; any other type makes this cast throw and
                // ends the whole binding loop.
                z = ((Boolean) fetcher).booleanValue();
            }
            pref.setVisible(z);

            // A new coroutine is started on this lifecycle for every bound preference on each
            // call, so calling this twice for one view doubles the observers.
            LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
            // The mask 3 leaves the two null arguments at their defaults.
            CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle()), null, null, new PreferenceObserver(fragment, featureFlag, pref, pref2, null), 3);
        }

    }

}
