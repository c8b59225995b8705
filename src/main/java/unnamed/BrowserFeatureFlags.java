/*
 * Declares the browser feature flags as static constants, each created once when the class
 * initializes by FlagFactory.booleanFlag with a dotted key, the group "browser" and a default
 * value. All flags share that group; only menuCustomization defaults to false, every other one to
 * true. Callers read the constants directly, so the class holds no instance state and no logic of
 * its own.
 */
package unnamed;

/**
 * Being abstract, it cannot be instantiated, yet it declares no abstract members. Its fields are
 * initialized in declaration order the first time the class is used, so every flag exists before
 * any of them is read from outside.
 */
public abstract class BrowserFeatureFlags {
  /**
   * The single flag created with a false default, so unlike all the others its feature starts
   * disabled whenever the default value applies.
   */
  public static final FeatureFlag menuCustomization = FlagFactory.booleanFlag("features.browser.menu_customization.enabled", "browser", false);
  /**
   * From here on each key has the form features.browser.<name>.enabled, with the field name in
   * snake case, and each default is true. Keys must stay distinct, since two constants sharing one
   * key would name the same flag.
   */
  public static final FeatureFlag customHome = FlagFactory.booleanFlag("features.browser.custom_home.enabled", "browser", true);
  public static final FeatureFlag defaultBrowser = FlagFactory.booleanFlag("features.browser.default_browser.enabled", "browser", true);
  public static final FeatureFlag tabs = FlagFactory.booleanFlag("features.browser.tabs.enabled", "browser", true);
  public static final FeatureFlag incognito = FlagFactory.booleanFlag("features.browser.incognito.enabled", "browser", true);
  public static final FeatureFlag desktopMode = FlagFactory.booleanFlag("features.browser.desktop_mode.enabled", "browser", true);
  public static final FeatureFlag openInApp = FlagFactory.booleanFlag("features.browser.open_in_app.enabled", "browser", true);
  public static final FeatureFlag exitPopup = FlagFactory.booleanFlag("features.browser.exit_popup.enabled", "browser", true);
  public static final FeatureFlag forceHttps = FlagFactory.booleanFlag("features.browser.force_https.enabled", "browser", true);
  public static final FeatureFlag dangerousSiteProtection = FlagFactory.booleanFlag("features.browser.dangerous_site_protection.enabled", "browser", true);
  public static final FeatureFlag blockInsecureContent = FlagFactory.booleanFlag("features.browser.block_insecure_content.enabled", "browser", true);
  public static final FeatureFlag suspiciousDownloadWarnings = FlagFactory.booleanFlag("features.browser.suspicious_download_warnings.enabled", "browser", true);
  public static final FeatureFlag encryptedDns = FlagFactory.booleanFlag("features.browser.encrypted_dns.enabled", "browser", true);
  public static final FeatureFlag forceDarkWebsites = FlagFactory.booleanFlag("features.browser.force_dark_websites.enabled", "browser", true);
  public static final FeatureFlag trackerBlocking = FlagFactory.booleanFlag("features.browser.tracker_blocking.enabled", "browser", true);
  public static final FeatureFlag adBlocking = FlagFactory.booleanFlag("features.browser.ad_blocking.enabled", "browser", true);
  public static final FeatureFlag thirdPartyCookies = FlagFactory.booleanFlag("features.browser.third_party_cookies.enabled", "browser", true);
  public static final FeatureFlag javascriptToggle = FlagFactory.booleanFlag("features.browser.javascript_toggle.enabled", "browser", true);
  public static final FeatureFlag imageLoadingToggle = FlagFactory.booleanFlag("features.browser.image_loading_toggle.enabled", "browser", true);
  public static final FeatureFlag downloads = FlagFactory.booleanFlag("features.browser.downloads.enabled", "browser", true);
  public static final FeatureFlag bookmarks = FlagFactory.booleanFlag("features.browser.bookmarks.enabled", "browser", true);
  public static final FeatureFlag historySurface = FlagFactory.booleanFlag("features.browser.history_surface.enabled", "browser", true);
  public static final FeatureFlag clearData = FlagFactory.booleanFlag("features.browser.clear_data.enabled", "browser", true);
  /**
   * Has its own key, apart from clearData above, so the two flags are set independently.
   */
  public static final FeatureFlag clearCookiesOnExit = FlagFactory.booleanFlag("features.browser.clear_cookies_on_exit.enabled", "browser", true);
  public static final FeatureFlag homeBookmarks = FlagFactory.booleanFlag("features.browser.home_bookmarks.enabled", "browser", true);
  public static final FeatureFlag userAgentSelector = FlagFactory.booleanFlag("features.browser.user_agent_selector.enabled", "browser", true);
  public static final FeatureFlag findInPage = FlagFactory.booleanFlag("features.browser.find_in_page.enabled", "browser", true);
  public static final FeatureFlag translate = FlagFactory.booleanFlag("features.browser.translate.enabled", "browser", true);
  public static final FeatureFlag readerMode = FlagFactory.booleanFlag("features.browser.reader_mode.enabled", "browser", true);
  public static final FeatureFlag share = FlagFactory.booleanFlag("features.browser.share.enabled", "browser", true);
  public static final FeatureFlag shareQr = FlagFactory.booleanFlag("features.browser.share_qr.enabled", "browser", true);
  public static final FeatureFlag savePdf = FlagFactory.booleanFlag("features.browser.save_pdf.enabled", "browser", true);
  public static final FeatureFlag pageSslInfo = FlagFactory.booleanFlag("features.browser.page_ssl_info.enabled", "browser", true);
  public static final FeatureFlag siteDataManagement = FlagFactory.booleanFlag("features.browser.site_data_management.enabled", "browser", true);
  /**
   * This constant and the next one, sitePerPermissions, are two different flags with two different
   * keys.
   */
  public static final FeatureFlag sitePermissions = FlagFactory.booleanFlag("features.browser.site_permissions.enabled", "browser", true);
  /**
   * The one key that breaks the pattern: it sits under site_settings and its segment is
   * per_site_permissions rather than the field name in snake case, so look this flag up by its key
   * string, not by the field name.
   */
  public static final FeatureFlag sitePerPermissions = FlagFactory.booleanFlag("features.browser.site_settings.per_site_permissions.enabled", "browser", true);
  public static final FeatureFlag siteNotifications = FlagFactory.booleanFlag("features.browser.site_notifications.enabled", "browser", true);
  public static final FeatureFlag siteSettingsShortcut = FlagFactory.booleanFlag("features.browser.site_settings_shortcut.enabled", "browser", true);
  /**
   * The shortcut flags have keys of their own, separate from adBlocking and trackerBlocking above,
   * so a shortcut and its feature can be set apart.
   */
  public static final FeatureFlag adBlockingShortcut = FlagFactory.booleanFlag("features.browser.ad_blocking_shortcut.enabled", "browser", true);
  public static final FeatureFlag trackerBlockingShortcut = FlagFactory.booleanFlag("features.browser.tracker_blocking_shortcut.enabled", "browser", true);
  public static final FeatureFlag premiumPrivacyProtection = FlagFactory.booleanFlag("features.browser.premium_privacy_protection.enabled", "browser", true);
  public static final FeatureFlag protectionLevel = FlagFactory.booleanFlag("features.browser.protection_level.enabled", "browser", true);
  public static final FeatureFlag whitelist = FlagFactory.booleanFlag("features.browser.whitelist.enabled", "browser", true);
  public static final FeatureFlag customBlocklist = FlagFactory.booleanFlag("features.browser.custom_blocklist.enabled", "browser", true);
  public static final FeatureFlag customPermissionDialog = FlagFactory.booleanFlag("features.browser.custom_permission_dialog.enabled", "browser", true);
  public static final FeatureFlag startupPreferences = FlagFactory.booleanFlag("features.browser.startup_preferences.enabled", "browser", true);
  public static final FeatureFlag pageDisplayPreferences = FlagFactory.booleanFlag("features.browser.page_display_preferences.enabled", "browser", true);
  public static final FeatureFlag defaultSiteViewPreferences = FlagFactory.booleanFlag("features.browser.default_site_view_preferences.enabled", "browser", true);
  public static final FeatureFlag linkOpeningPreferences = FlagFactory.booleanFlag("features.browser.link_opening_preferences.enabled", "browser", true);
  public static final FeatureFlag downloadPreferences = FlagFactory.booleanFlag("features.browser.download_preferences.enabled", "browser", true);
  public static final FeatureFlag readerTranslationPreferences = FlagFactory.booleanFlag("features.browser.reader_translation_preferences.enabled", "browser", true);
  /**
   * Last declared constant; a flag appended after it follows the same key pattern and, by
   * declaration order, is initialized last.
   */
  public static final FeatureFlag bookmarksDataPortability = FlagFactory.booleanFlag("features.browser.bookmarks_data_portability.enabled", "browser", true);
}
