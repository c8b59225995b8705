/*
 * Matches settings screen rows to feature flags: a fixed table maps each preference key to the
 * flag that controls it, and bindPreferences walks that table for one fragment. For each key the
 * fragment actually contains, the row is shown only if it starts visible and its flag currently
 * reads true. A coroutine tied to the fragment's view lifecycle is then started to keep watching
 * that flag. The table is the only shared state; it is built once when the class loads and is only
 * read by the binding pass.
 */
package unnamed;
import kotlin.collections.MapsKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleKt;

import androidx.preference.Preference;

import kotlin.coroutines.Continuation;

import java.util.Map;
import java.util.Set;

/**
 * Declared abstract and holding only static members, so callers use it without creating instances.
 */
public abstract class SettingsBinder {

    /**
     * Keys are the strings passed to findPreference, and values are the flag objects handed to
     * FeatureFlags.get and to each observer. Several keys share one flag; for example
     * encrypted_dns_enabled, encrypted_dns_provider and encrypted_dns_custom_url all map to
     * encryptedDns, so that one flag shows or hides all three rows together.
     */
    public static final Map settingsByKey;

    static {
        // mapOf keeps the order of these pairs, so bindPreferences visits rows in this order. A
        // repeated key would keep only its last value, so each row key appears once, and rows that
        // share behaviour repeat the flag instead. A key with no matching row on a given screen
        // does no harm, because such rows are skipped.
        settingsByKey = MapsKt.mapOf(new kotlin.Pair[] {
                new kotlin.Pair("ai_settings", SettingsFlags.ai),
                new kotlin.Pair("general_settings", SettingsFlags.general),
                new kotlin.Pair("appearance_settings", SettingsFlags.appearance),
                new kotlin.Pair("search_settings", SettingsFlags.search),
                new kotlin.Pair("quicksearch_settings", SettingsFlags.quickSearch),
                new kotlin.Pair("cursor_settings", SettingsFlags.cursorSettings),
                new kotlin.Pair("customize_bottom_navigation", BrowserFeatureFlags.menuCustomization),
                new kotlin.Pair("customize_browser_menu", BrowserFeatureFlags.menuCustomization),
                new kotlin.Pair("devicecare_settings", SettingsFlags.deviceCare),
                new kotlin.Pair("filemanager_settings", SettingsFlags.fileManager),
                new kotlin.Pair("soundwave_settings", SettingsFlags.soundWave),
                new kotlin.Pair("browser_settings", SettingsFlags.browser),
                new kotlin.Pair("nextapp_settings", SettingsFlags.nextApp),
                new kotlin.Pair("labs", SettingsFlags.labs),
                new kotlin.Pair("help", SettingsFlags.help),
                new kotlin.Pair("superapp_promotion", SettingsFlags.superAppPromotion),
                new kotlin.Pair("subscription", SettingsFlags.subscription),
                new kotlin.Pair("about_app", SettingsFlags.about),
                new kotlin.Pair("notifications", SettingsFlags.notifications),
                new kotlin.Pair("app_language", SettingsFlags.appLanguage),
                new kotlin.Pair("telemetry", SettingsFlags.telemetry),
                new kotlin.Pair("revoke", SettingsFlags.revoke),
                new kotlin.Pair("leave_alpha", SettingsFlags.labs),
                new kotlin.Pair("join_alpha", SettingsFlags.labs),
                new kotlin.Pair("leave_beta", SettingsFlags.labs),
                new kotlin.Pair("join_beta", SettingsFlags.labs),
                new kotlin.Pair("subscription_old", SettingsFlags.legacySubscription),
                new kotlin.Pair("appearance_theme_mode", IconPickerFeatureFlags.themeMode),
                new kotlin.Pair("appearance_palette", IconPickerFeatureFlags.palette),
                new kotlin.Pair("appearance_contrast", IconPickerFeatureFlags.contrast),
                new kotlin.Pair("appearance_font", IconPickerFeatureFlags.font),
                new kotlin.Pair("app_icon_picker", IconPickerFeatureFlags.appIconPicker),
                new kotlin.Pair("nextapp_last_activity_restore_enabled", HubSettingsFlags.lastActivityRestore),
                new kotlin.Pair("home_menu_editor", HubSettingsFlags.homeMenuEditor),
                new kotlin.Pair("enable_home_search", HubSettingsFlags.homeSearch),
                new kotlin.Pair("main_hub_launcher_icon_category", HubSettingsFlags.launcherIcon),
                new kotlin.Pair("enable_ai_models", SettingsFlags.aiModels),
                new kotlin.Pair("ai_model", SettingsFlags.aiModels),
                new kotlin.Pair("ai_rerank_search_suggestions", SettingsFlags.aiRerank),
                new kotlin.Pair("search_history", SettingsFlags.searchHistory),
                new kotlin.Pair("search_engine", SettingsFlags.searchEngine),
                new kotlin.Pair("search_include_results", SettingsFlags.includeResults),
                new kotlin.Pair("search_include_bookmarks", SettingsFlags.includeBookmarks),
                new kotlin.Pair("search_include_browsing_history", SettingsFlags.includeBookmarks),
                new kotlin.Pair("search_include_internal_pages", SettingsFlags.includeInternalPages),
                new kotlin.Pair("security_settings", SettingsFlags.security),
                new kotlin.Pair("site_settings", SettingsFlags.siteSettings),
                new kotlin.Pair("default_browser", BrowserFeatureFlags.defaultBrowser),
                new kotlin.Pair("use_custom_home", BrowserFeatureFlags.customHome),
                new kotlin.Pair("home_url", BrowserFeatureFlags.customHome),
                new kotlin.Pair("open_in_app", BrowserFeatureFlags.openInApp),
                new kotlin.Pair("exit_popup_enabled", BrowserFeatureFlags.exitPopup),
                new kotlin.Pair("force_https", BrowserFeatureFlags.forceHttps),
                new kotlin.Pair("security_privacy_dangerous_site_protection", BrowserFeatureFlags.dangerousSiteProtection),
                new kotlin.Pair("security_privacy_block_insecure_content", BrowserFeatureFlags.blockInsecureContent),
                new kotlin.Pair("security_privacy_warn_suspicious_downloads", BrowserFeatureFlags.suspiciousDownloadWarnings),
                new kotlin.Pair("mixed_content_compability", BrowserFeatureFlags.forceHttps),
                new kotlin.Pair("encrypted_dns_enabled", BrowserFeatureFlags.encryptedDns),
                new kotlin.Pair("encrypted_dns_provider", BrowserFeatureFlags.encryptedDns),
                new kotlin.Pair("encrypted_dns_custom_url", BrowserFeatureFlags.encryptedDns),
                new kotlin.Pair("force_dark_websites", BrowserFeatureFlags.forceDarkWebsites),
                new kotlin.Pair("block_tracking", BrowserFeatureFlags.trackerBlocking),
                new kotlin.Pair("block_ads", BrowserFeatureFlags.adBlocking),
                new kotlin.Pair("third_cookies", BrowserFeatureFlags.thirdPartyCookies),
                new kotlin.Pair("webview_user_agent", BrowserFeatureFlags.userAgentSelector),
                new kotlin.Pair("clear_history", BrowserFeatureFlags.clearData),
                new kotlin.Pair("clear_browsing_data", BrowserFeatureFlags.clearData),
                new kotlin.Pair("security_privacy_clear_cookies_on_exit", BrowserFeatureFlags.clearCookiesOnExit),
                new kotlin.Pair("security_privacy_protection_level", BrowserFeatureFlags.protectionLevel),
                new kotlin.Pair("security_privacy_whitelist", BrowserFeatureFlags.whitelist),
                new kotlin.Pair("security_privacy_custom_blocklist", BrowserFeatureFlags.customBlocklist),
                new kotlin.Pair("security_privacy_cross_site_tracking_protection", BrowserFeatureFlags.thirdPartyCookies),
                new kotlin.Pair("site_settings_all_sites", BrowserFeatureFlags.siteDataManagement),
                new kotlin.Pair("site_settings_site_specific_permissions", BrowserFeatureFlags.sitePerPermissions),
                new kotlin.Pair("site_settings_auto_remove_permissions", BrowserFeatureFlags.sitePermissions),
                new kotlin.Pair("site_settings_reset_all", BrowserFeatureFlags.sitePermissions),
                new kotlin.Pair("site_permission_global_camera", BrowserFeatureFlags.sitePermissions),
                new kotlin.Pair("site_permission_global_microphone", BrowserFeatureFlags.sitePermissions),
                new kotlin.Pair("site_permission_global_location", BrowserFeatureFlags.sitePermissions),
                new kotlin.Pair("site_permission_global_notifications", BrowserFeatureFlags.siteNotifications),
                new kotlin.Pair("site_permission_global_popups", BrowserFeatureFlags.sitePermissions),
                new kotlin.Pair("site_permission_global_auto_downloads", BrowserFeatureFlags.sitePermissions),
                new kotlin.Pair("site_permission_global_clipboard", BrowserFeatureFlags.sitePermissions),
                new kotlin.Pair("site_permission_global_autoplay_sound", BrowserFeatureFlags.sitePermissions),
                new kotlin.Pair("site_permission_global_protected_content", BrowserFeatureFlags.sitePermissions),
                new kotlin.Pair("site_permission_global_midi_devices", BrowserFeatureFlags.sitePermissions),
                new kotlin.Pair("site_permission_global_javascript", BrowserFeatureFlags.javascriptToggle),
                new kotlin.Pair("site_permission_global_images", BrowserFeatureFlags.imageLoadingToggle),
                new kotlin.Pair("quicksearch_enable_biometric", SecuritySettings.biometricLoginEnabled),
                new kotlin.Pair("locked_downloads_enable_biometric", SecuritySettings.lockedDownloadsEnabled),
                new kotlin.Pair("locked_downloads_pin_change", SecuritySettings.lockedDownloadsEnabled),
                new kotlin.Pair("parental_control", SecuritySettings.parentalControlEnabled),
                new kotlin.Pair("pin_code_change", SecuritySettings.parentalControlEnabled),
                new kotlin.Pair("global_mode_enabled", SoundWaveFlags.globalMode),
                new kotlin.Pair("force_ten_band_equalizer", SoundWaveFlags.tenBandEqualizer),
                new kotlin.Pair("treble_booster", SoundWaveFlags.trebleBooster),
                new kotlin.Pair("headphone_max_volume", SoundWaveFlags.headphoneMaxVolume),
                new kotlin.Pair("headphone_dnd", SoundWaveFlags.headphoneDnd),
                new kotlin.Pair("devicecare_enable_biometric", DeviceCareFlags.biometric),
                new kotlin.Pair("scan_second", DeviceCareFlags.scanSecond),
                new kotlin.Pair("hide_suggests", DeviceCareFlags.hideSuggests),
                new kotlin.Pair("filemanager_enable_biometric", FileManagerFeatures.BIOMETRIC_ACCESS_FLAG),
                new kotlin.Pair("show_hidden_files", FileManagerFeatures.HIDDEN_FILES_FLAG),
                new kotlin.Pair("app_version", SettingsFlags.appVersion),
                new kotlin.Pair("torlelio_os_version", SettingsFlags.osVersion),
                new kotlin.Pair("update", SettingsFlags.updateCheck),
                new kotlin.Pair("follow_us", SettingsFlags.followUs),
                new kotlin.Pair("other_apps", SettingsFlags.otherApps),
                new kotlin.Pair("share_app", SettingsFlags.shareApp),
                new kotlin.Pair("privacy_policy", LegalConfig.privacyVisible),
                new kotlin.Pair("terms_of_use", LegalConfig.termsVisible),
                new kotlin.Pair("copyright", SettingsFlags.copyright),
                new kotlin.Pair("whatsapp", SupportFlags.whatsappVisible),
                new kotlin.Pair("signal", SupportFlags.signalVisible),
                new kotlin.Pair("social_whatsapp", SupportFlags.whatsappVisible),
                new kotlin.Pair("social_signal", SupportFlags.signalVisible),
                new kotlin.Pair("social_x", SupportFlags.xVisible),
                new kotlin.Pair("social_threads", SupportFlags.threadsVisible),
                new kotlin.Pair("social_instagram", SupportFlags.instagramVisible),
                new kotlin.Pair("social_facebook", SupportFlags.facebookVisible),
                new kotlin.Pair("social_tiktok", SupportFlags.tiktokVisible),
                new kotlin.Pair("social_youtube", SupportFlags.youtubeVisible),
                new kotlin.Pair("disclaimer", LegalConfig.disclaimerVisible)
        });
    }

    /**
     * Needs the fragment's preferences to exist and its view lifecycle owner to be available,
     * since both are used for every matching key. Each call launches a fresh observer for every
     * row it finds, so calling it twice on the same view leaves two observers per row.
     */
    public static void bindPreferences(BasePreferenceFragment fragment) {
        // The raw Set cast matches the untyped Map field. Every entry is a String key with a
        // FeatureFlag value; a value of another type would throw ClassCastException at the casts
        // below.
        for (Map.Entry entry : (Set<Map.Entry>) settingsByKey.entrySet()) {
            String key = (String) entry.getKey();
            FeatureFlag featureFlag = (FeatureFlag) entry.getValue();

            // One table serves every settings screen, so a key missing from this fragment gives
            // null and is skipped without launching anything.
            Preference pref = fragment.findPreference(key);
            if (pref == null) {
                continue;
            }

            // Read once, before setVisible is called, and handed to the observer so later updates start
            // from this same value.
            boolean pref2 = pref.isVisible();
            // Stays false when the row is hidden, and the flag is then not fetched at all.
            boolean z = false;

            // true only when the preference's own state and its feature flag both allow it
            if (pref2) {
                // Reached only for rows that start visible. The fetched value must be a Boolean,
                // or the cast on the next line throws. Example: appearance_font starts visible and
                // IconPickerFeatureFlags.font reads false, so z is false and the row gets hidden.
                Object fetcher = FeatureFlags.get(featureFlag);
                z = ((Boolean) fetcher).booleanValue();
            }
            // Runs for every row found: a row that started hidden is set invisible again, and a
            // row that started visible takes the flag's value. For example, pref2 false leaves z
            // false without the flag being read.
            pref.setVisible(z);

            // The observer runs in the coroutine scope of this lifecycle, so it is cancelled when
            // that lifecycle is destroyed and cannot outlive the view.
            LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
            // One coroutine is launched per row found, each capturing its own flag, fragment,
            // preference and starting visibility from this iteration, so rows are watched
            // independently of each other.
            CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle()), null, null, (launchScope, launchContinuation) -> new PreferenceObserver(1, featureFlag, fragment, pref, pref2).invoke((Continuation) launchContinuation), 3);
        }

    }

}
