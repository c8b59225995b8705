package unnamed;

/**
 * Remote switches of the settings screens: one per section of the settings hub, and the search
 * and AI options those screens offer. All in the "settings" group and on by default.
 */
public abstract class SettingsFlags {
    public static final FeatureFlag general = FlagFactory.booleanFlag("features.settings.general.enabled", "settings", true);
    public static final FeatureFlag appearance = FlagFactory.booleanFlag("features.settings.appearance.enabled", "settings", true);
    public static final FeatureFlag search = FlagFactory.booleanFlag("features.settings.search.enabled", "settings", true);
    public static final FeatureFlag quickSearch = FlagFactory.booleanFlag("features.settings.quicksearch.enabled", "settings", true);
    public static final FeatureFlag ai = FlagFactory.booleanFlag("features.settings.ai.enabled", "settings", true);
    public static final FeatureFlag security = FlagFactory.booleanFlag("features.settings.security.enabled", "settings", true);
    public static final FeatureFlag siteSettings = FlagFactory.booleanFlag("features.settings.site_settings.enabled", "settings", true);
    public static final FeatureFlag cursorSettings = FlagFactory.booleanFlag("features.settings.cursor.enabled", "settings", true);
    public static final FeatureFlag deviceCare = FlagFactory.booleanFlag("features.settings.devicecare.enabled", "settings", true);
    public static final FeatureFlag fileManager = FlagFactory.booleanFlag("features.settings.filemanager.enabled", "settings", true);
    public static final FeatureFlag soundWave = FlagFactory.booleanFlag("features.settings.soundwave.enabled", "settings", true);
    public static final FeatureFlag browser = FlagFactory.booleanFlag("features.settings.browser.enabled", "settings", true);
    public static final FeatureFlag nextApp = FlagFactory.booleanFlag("features.settings.nextapp.enabled", "settings", true);
    public static final FeatureFlag other = FlagFactory.booleanFlag("features.settings.other.enabled", "settings", true);
    public static final FeatureFlag labs = FlagFactory.booleanFlag("features.settings.labs.enabled", "settings", true);
    public static final FeatureFlag help = FlagFactory.booleanFlag("features.settings.help.enabled", "settings", true);
    public static final FeatureFlag superAppPromotion = FlagFactory.booleanFlag("features.settings.superapp_promotion.enabled", "settings", true);
    public static final FeatureFlag subscription = FlagFactory.booleanFlag("features.settings.subscription.enabled", "settings", true);
    public static final FeatureFlag legacySubscription = FlagFactory.booleanFlag("features.settings.legacy_subscription.enabled", "settings", false);
    public static final FeatureFlag about = FlagFactory.booleanFlag("features.settings.about.enabled", "settings", true);
    public static final FeatureFlag followUs = FlagFactory.booleanFlag("features.settings.follow_us.enabled", "settings", true);
    public static final FeatureFlag notifications = FlagFactory.booleanFlag("features.settings.notifications.enabled", "settings", true);
    public static final FeatureFlag appLanguage = FlagFactory.booleanFlag("features.settings.app_language.enabled", "settings", true);
    public static final FeatureFlag telemetry = FlagFactory.booleanFlag("features.settings.telemetry.enabled", "settings", true);
    public static final FeatureFlag revoke = FlagFactory.booleanFlag("features.settings.revoke.enabled", "settings", true);
    public static final FeatureFlag appVersion = FlagFactory.booleanFlag("features.settings.app_version.enabled", "settings", true);
    public static final FeatureFlag osVersion = FlagFactory.booleanFlag("features.settings.os_version.enabled", "settings", true);
    public static final FeatureFlag otherApps = FlagFactory.booleanFlag("features.settings.other_apps.enabled", "settings", true);
    public static final FeatureFlag shareApp = FlagFactory.booleanFlag("features.settings.share_app.enabled", "settings", true);
    public static final FeatureFlag copyright = FlagFactory.booleanFlag("features.settings.copyright.enabled", "settings", true);
    /** The search bar at the top of the settings screens. */
    public static final FeatureFlag settingsSearchEnabled = FlagFactory.booleanFlag("features.settings.settings_search.enabled", "settings", true);
    public static final FeatureFlag updateCheck = FlagFactory.booleanFlag("features.settings.update_check.enabled", "settings", true);

    /** Options of the search and AI screens. */
    public static final FeatureFlag searchIntegration = FlagFactory.booleanFlag("features.settings.search_integration.enabled", "settings", true);
    public static final FeatureFlag searchEngine = FlagFactory.booleanFlag("features.settings.search_engine.enabled", "settings", true);
    public static final FeatureFlag searchHistory = FlagFactory.booleanFlag("features.settings.search_history.enabled", "settings", true);
    public static final FeatureFlag includeResults = FlagFactory.booleanFlag("features.settings.search_include_results.enabled", "settings", true);
    public static final FeatureFlag includeBookmarks = FlagFactory.booleanFlag("features.settings.search_include_bookmarks.enabled", "settings", true);
    public static final FeatureFlag includeInternalPages = FlagFactory.booleanFlag("features.settings.search_include_internal_pages.enabled", "settings", true);
    public static final FeatureFlag voiceSearchEnabled = FlagFactory.booleanFlag("features.settings.voice_search.enabled", "settings", true);
    public static final FeatureFlag searchBarVisible = FlagFactory.booleanFlag("features.settings.search_bar.enabled", "settings", true);
    public static final FeatureFlag tvSearch = FlagFactory.booleanFlag("features.settings.tv_search.enabled", "settings", true);
    public static final FeatureFlag aiModels = FlagFactory.booleanFlag("features.settings.ai_models.enabled", "settings", true);
    public static final FeatureFlag aiRerank = FlagFactory.booleanFlag("features.settings.ai_rerank_search_suggestions.enabled", "settings", true);
    public static final FeatureFlag generativeAiPopup = FlagFactory.booleanFlag("features.settings.generative_ai_popup.enabled", "settings", true);
}
