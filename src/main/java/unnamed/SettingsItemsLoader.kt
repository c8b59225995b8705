/*
 * Builds the list of the app's own screens and tools that quick search can offer or, in a second
 * mode, a short list of history URLs that match a query. SettingsItemsLoader.load picks candidate
 * SettingsItem entries based on the running package. It drops those that feature flags or a
 * home-menu toggle turn off, and those that no activity resolves. It then sorts the rest with
 * ItemOrderComparator and stores them in SettingsCache. SettingsCache.search and find are the
 * entry points: both build a loader in mode 0 with includePrivateApps false. Repeated calls with
 * the same query within 30 seconds reuse one shared volatile cache slot, which is keyed only by
 * the query string.
 */
package unnamed

import unnamed.StoreUrls as PremiumGate
import unnamed.ToolLaunchAction as Callback
import unnamed.DeviceCareFlags
import unnamed.FeatureFlags

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.torlelio.superapp.R
import com.torlelio.superapp.app.customtabs.CustomTabsActivity
import com.torlelio.superapp.app.settings.SettingsActivity
import com.torlelio.superapp.app.subscription.SubscriptionActivity
import com.torlelio.superapp.features.barcodescanner.ScannerActivity
import com.torlelio.superapp.features.burninfixer.BurnInFixerActivity
import com.torlelio.superapp.features.devicecare.DeviceCareActivity
import com.torlelio.superapp.features.dpad.DpadActivity
import com.torlelio.superapp.features.filemanager.FileManagerActivity
import com.torlelio.superapp.features.gamebooster.GameLauncherActivity
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity
import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity
import com.torlelio.superapp.features.quicksearch.activity.HistoryActivity
import com.torlelio.superapp.features.soundwave.SoundWaveActivity
import com.torlelio.superapp.features.webapp.WebAppActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

/**
 * Holds the inputs of one load, and each SettingsCache call makes a fresh instance. Mode 0 builds
 * the entry list; any other mode returns history URLs, and only when includePrivateApps is true.
 * The query is both the cache key in mode 0 and the title filter in the history mode.
 */
private class SettingsItemsLoader(
    private val context: Context,
    private val mode: Int,
    private val query: String,
    private val includePrivateApps: Boolean,
) {
    /**
     * Runs on Dispatchers.IO and returns Any: a List<SettingsItem> in mode 0, and otherwise a
     * List<String> of URLs or an empty list, so callers cast the result to what their mode yields.
     */
    suspend fun load(): Any = withContext(Dispatchers.IO) {
        // Only mode 0 reads or writes the cache; the history mode always reads fresh data.
        if (mode == 0) {
            // The stored timestamp is taken after the list is built, so the 30 second window runs
            // from the end of the last build. For example, an entry stored at 1000 is reused up to
            // now = 31000 and rebuilt at 31001.
            val now = System.currentTimeMillis()
            // Read once into a local so that the volatile field cannot change between the null
            // check and the destructuring.
            val cached = SettingsCache.cache
            if (cached != null) {
                val (cacheQuery, cachedAt, cachedValue) = cached
                // A cached result is reused for the same query within 30 seconds
                if (cacheQuery == query && now - cachedAt <= 30000L) {
                    return@withContext cachedValue
                }
            }
            // The package decides which entries are offered: some exist only under the core
            // package, and the search group exists under any of four packages.
            val currentPackage = SettingsCache.packageName
            val corePackage = currentPackage == "com.torlelio.superapp"
            // Home-menu toggles keyed by id; if ids repeat, associateBy keeps the last one. The
            // map serves twice: to hide an entry whose toggle is disabled, and to give the sort
            // order.
            val settingsCategoryAllowed = (AppSettings.getHomeMenuConfig() as List<ToggleValue>)
                .associateBy { it.id }
            // Candidates are appended in this order. The comparator ranks every entry without a
            // configured order at -1 and the sort is stable, so this order is the one the user
            // sees for those entries.
            val candidates = mutableListOf<SettingsItem>()

            candidates += SettingsItem(
                focusKey = "settings_root",
                title = context.getString(NPFog.d(2091191317)),
                iconResId = R.drawable.ic_settings,
                launchIntent = Intent(context, SettingsActivity::class.java),
            )
            candidates += SettingsItem(
                focusKey = "settings_subscription",
                title = context.getString(NPFog.d(2091190592)),
                iconResId = R.drawable.ic_subscription_premium_logo,
                launchIntent = Intent(context, SubscriptionActivity::class.java),
            )
            // Settings sections launch through AppUtils.createSettingsIntent with a section name;
            // each built intent must still resolve at the later resolve step to be kept.
            candidates += SettingsItem(
                focusKey = "settings_general",
                title = context.getString(NPFog.d(2091190409)),
                iconResId = R.drawable.ic_settings_general,
                launchIntent = AppUtils.createSettingsIntent(context, "app_settings", null),
            )
            candidates += SettingsItem(
                focusKey = "settings_appearance",
                title = context.getString(NPFog.d(2091190512)),
                iconResId = R.drawable.ic_settings_appearance,
                launchIntent = AppUtils.createSettingsIntent(context, "appearance_settings", null),
            )
            if (corePackage) {
                candidates += SettingsItem(
                    focusKey = "settings_nextapp",
                    title = context.getString(NPFog.d(2091190626)),
                    iconResId = R.drawable.ic_settings_nextapp,
                    launchIntent = AppUtils.createSettingsIntent(context, "nextapp_settings", null),
                )
            }
            // The same four packages are tested again before the downloads, bookmarks and history
            // entries. A package outside them gets none of the search, AI, quick search or
            // security entries.
            if (currentPackage in setOf(
                    "com.torlelio.superapp",
                    "com.aospstudio.quicksearch",
                    "com.aospstudio.tvsearch",
                    "com.aospstudio.downloader"
                )
            ) {
                candidates += SettingsItem(
                    focusKey = "settings_search",
                    title = context.getString(NPFog.d(2091190613)),
                    iconResId = R.drawable.ic_settings_search,
                    launchIntent = AppUtils.createSettingsIntent(context, "search_settings", null),
                )
                candidates += SettingsItem(
                    focusKey = "settings_ai",
                    title = context.getString(NPFog.d(2091190518)),
                    iconResId = R.drawable.ic_settings_ai,
                    launchIntent = AppUtils.createSettingsIntent(context, "ai_settings", null),
                )
                candidates += SettingsItem(
                    focusKey = "settings_quicksearch",
                    title = context.getString(NPFog.d(2091190636)),
                    iconResId = R.drawable.ic_settings_quicksearch,
                    launchIntent = AppUtils.createSettingsIntent(context, "quicksearch_settings", null),
                )
                candidates += SettingsItem(
                    focusKey = "settings_security",
                    title = context.getString(NPFog.d(2091190598)),
                    iconResId = R.drawable.ic_settings_security,
                    launchIntent = AppUtils.createSettingsIntent(context, "security_settings", null),
                )
            }
            if (corePackage) {
                candidates += SettingsItem(
                    focusKey = "settings_devicecare",
                    title = context.getString(NPFog.d(2091190407)),
                    iconResId = R.drawable.ic_settings_devicecare,
                    launchIntent = AppUtils.createSettingsIntent(context, "devicecare_settings", null),
                )
            }
            // The file manager, labs, about and follow-us entries are added for every package;
            // only their flags or toggles can hide them.
            candidates += SettingsItem(
                focusKey = "settings_filemanager",
                title = context.getString(NPFog.d(2091190410)),
                iconResId = R.drawable.ic_settings_filemanager,
                launchIntent = AppUtils.createSettingsIntent(context, "filemanager_settings", null),
            )
            if (corePackage) {
                candidates += SettingsItem(
                    focusKey = "settings_soundwave",
                    title = context.getString(NPFog.d(2091190595)),
                    iconResId = R.drawable.ic_settings_soundwave,
                    launchIntent = AppUtils.createSettingsIntent(context, "soundwave_settings", null),
                )
            }
            candidates += SettingsItem(
                focusKey = "settings_labs",
                title = context.getString(NPFog.d(2091190655)),
                iconResId = R.drawable.ic_settings,
                launchIntent = AppUtils.createSettingsIntent(context, "labs", null),
            )
            candidates += SettingsItem(
                focusKey = "settings_about",
                title = context.getString(NPFog.d(2091190281)),
                iconResId = R.drawable.ic_settings_about,
                launchIntent = AppUtils.createSettingsIntent(context, "about", null),
            )
            candidates += SettingsItem(
                focusKey = "settings_follow_us",
                title = context.getString(NPFog.d(2091191360)),
                iconResId = R.drawable.ic_settings_socialmedia,
                launchIntent = AppUtils.createSettingsIntent(context, "follow_us", null),
            )
            // The help entry is added only when premium is enabled, and isSettingsItemEnabled
            // further requires both help flags.
            if (AppSettings.isPremiumEnabled()) {
                val helpIntent = Intent(context, CustomTabsActivity::class.java).apply {
                    putExtra("website_url", AppSettings.getAccountToken())
                    putExtra("show_menu", false)
                }
                candidates += SettingsItem(
                    focusKey = "settings_help",
                    title = context.getString(NPFog.d(2091190642)),
                    iconResId = R.drawable.ic_help,
                    launchIntent = helpIntent,
                )
            }
            if (currentPackage == "com.torlelio.superapp" ||
                currentPackage == "com.aospstudio.quicksearch" ||
                currentPackage == "com.aospstudio.tvsearch" ||
                currentPackage == "com.aospstudio.downloader"
            ) {
                // Under the core package the three entries share the key app_quick_search, so that
                // key's toggle can hide all three and its order places them. Under the other
                // packages the key is null, so they have no toggle and rank at -1. Either way,
                // their flags are chosen by class name in isSettingsItemEnabled before the key is
                // looked at.
                val focusKey = if (currentPackage == "com.torlelio.superapp") "app_quick_search" else null
                candidates += SettingsItem(
                    focusKey,
                    context.getString(NPFog.d(2091191366)),
                    R.drawable.ic_downloads,
                    Intent(context, DownloadsActivity::class.java),
                    onClassName = DownloadsActivity::class.java.name
                )
                candidates += SettingsItem(
                    focusKey,
                    context.getString(NPFog.d(2091191378)),
                    R.drawable.ic_bookmarks_list,
                    Intent(context, BookmarksActivity::class.java),
                    onClassName = BookmarksActivity::class.java.name
                )
                candidates += SettingsItem(
                    focusKey,
                    context.getString(NPFog.d(2091191369)),
                    R.drawable.ic_history,
                    Intent(context, HistoryActivity::class.java),
                    onClassName = HistoryActivity::class.java.name
                )
            }
            // The tool entries below exist only in the core package, and each carries a
            // ToolLaunchAction value as secretCode.
            if (currentPackage == "com.torlelio.superapp") {
                candidates += SettingsItem(
                    focusKey = "app_ai",
                    title = context.getString(NPFog.d(2091192096)),
                    iconResId = R.drawable.ic_app_ai,
                    launchIntent = Intent(context, WebAppActivity::class.java),
                    extras = Bundle().apply {
                        putString("app_url", ExternalUrlUtils.resolveUrl(""))
                    },
                    secretCode = Callback(6)
                )
                candidates += SettingsItem(
                    focusKey = "app_device_care",
                    title = context.getString(NPFog.d(2091191568)),
                    iconResId = R.drawable.ic_app_devicecare,
                    launchIntent = Intent(context, DeviceCareActivity::class.java),
                    secretCode = Callback(7)
                )
                candidates += SettingsItem(
                    focusKey = "app_quick_search",
                    title = context.getString(NPFog.d(2091190356)),
                    iconResId = R.drawable.ic_app_quicksearch,
                    launchIntent = Intent(context, QuickSearchActivity::class.java),
                    secretCode = Callback(8)
                )
                candidates += SettingsItem(
                    focusKey = "app_filemanager",
                    title = context.getString(NPFog.d(2091191857)),
                    iconResId = R.drawable.ic_app_file_manager,
                    launchIntent = Intent(context, FileManagerActivity::class.java),
                    secretCode = Callback(9)
                )
                candidates += SettingsItem(
                    focusKey = "app_gamebooster",
                    title = context.getString(NPFog.d(2091191825)),
                    iconResId = R.drawable.ic_app_game_launcher,
                    launchIntent = Intent(context, GameLauncherActivity::class.java),
                    secretCode = Callback(10)
                )
                candidates += SettingsItem(
                    focusKey = "app_soundwave",
                    title = context.getString(NPFog.d(2091190781)),
                    iconResId = R.drawable.ic_app_soundwave,
                    launchIntent = Intent(context, SoundWaveActivity::class.java),
                    secretCode = Callback(11)
                )
                // The scanner, dpad and burn-in fixer entries are added only when
                // includePrivateApps is false, which is what both SettingsCache callers pass.
                if (!includePrivateApps) {
                    candidates += SettingsItem(
                        focusKey = "app_scanner",
                        title = context.getString(NPFog.d(2091191492)),
                        iconResId = R.drawable.ic_app_scanner,
                        launchIntent = Intent(context, ScannerActivity::class.java),
                        secretCode = Callback(0)
                    )
                    candidates += SettingsItem(
                        focusKey = "app_dpad",
                        title = context.getString(NPFog.d(2091191731)),
                        iconResId = R.drawable.ic_app_dpad,
                        launchIntent = Intent(context, DpadActivity::class.java),
                        secretCode = Callback(1)
                    )
                    candidates += SettingsItem(
                        focusKey = "app_burninfixer",
                        title = context.getString(NPFog.d(2091191426)),
                        iconResId = R.drawable.ic_app_burninfixer,
                        launchIntent = Intent(context, BurnInFixerActivity::class.java),
                        secretCode = Callback(2)
                    )
                }
                candidates += SettingsItem(
                    focusKey = "app_amazon",
                    title = context.getString(NPFog.d(2091191304)),
                    iconResId = R.drawable.ic_app_amazon,
                    launchIntent = Intent(context, WebAppActivity::class.java),
                    extras = Bundle().apply {
                        putString("app_url", PremiumGate.amazonUrl(context))
                    },
                    secretCode = Callback(3)
                )
                candidates += SettingsItem(
                    focusKey = "app_walmart",
                    title = context.getString(NPFog.d(2091190846)),
                    iconResId = R.drawable.ic_app_walmart,
                    launchIntent = Intent(context, WebAppActivity::class.java),
                    extras = Bundle().apply {
                        putString("app_url", PremiumGate.walmartUrl(context))
                    },
                    secretCode = Callback(4)
                )
                candidates += SettingsItem(
                    focusKey = "app_aliexpress",
                    title = context.getString(NPFog.d(2091191307)),
                    iconResId = R.drawable.ic_app_aliexpress,
                    launchIntent = Intent(context, WebAppActivity::class.java),
                    extras = Bundle().apply {
                        putString("app_url", PremiumGate.aliexpressUrl(context))
                    },
                    secretCode = Callback(5)
                )
            }
            // First filter: an entry stays only if its flags allow it and its toggle is not
            // explicitly off. The toggle is null for a null key or a key missing from the config,
            // and null?.enabled != false is true, so such entries pass. For example, app_ai with a
            // toggle of enabled=false is dropped even when its flag is on.
            val enabled = candidates.filter {
                val toggle = it.focusKey?.let { key -> settingsCategoryAllowed[key] }
                val className = it.launchIntent.component?.className
                isSettingsItemEnabled(it, className) && (toggle?.enabled != false)
            }
            // Second filter: keeps only entries whose built intent resolves to an activity, so a
            // screen that this install lacks is not offered. From API 33 the lookup uses
            // ResolveCompat with its default flags; earlier versions use the deprecated call with
            // flags 0.
            val resolved = enabled.filter {
                val intent = it.buildIntent()
                val resolveIntent = if (Build.VERSION.SDK_INT >= 33) {
                    ResolveCompat.resolveActivity(
                        context.packageManager,
                        intent,
                        ResolveCompat.defaultFlags()
                    ) != null
                } else {
                    @Suppress("DEPRECATION")
                    context.packageManager.resolveActivity(intent, 0) != null
                }
                resolveIntent
            }
            // Sorting runs after both filters, so only the surviving entries are ranked.
            val sorted = resolved.sortedWith(
                ItemOrderComparator(
                    settingsCategoryAllowed
                )
            )
            // The filtered, sorted list is stored with the time of storing, which is what the
            // check at the top compares against. Concurrent loads are not serialized, so two may
            // build at once, and the later write wins.
            SettingsCache.cache = SettingsCacheEntry(query, System.currentTimeMillis(), sorted)
            return@withContext sorted
        }
        // In a non-zero mode without includePrivateApps, no history is read at all.
        if (!includePrivateApps) {
            return@withContext emptyList<Any>()
        }
        // History entries are matched by title, but their URLs are what gets returned.
        var historyItems = HistoryDataStore.getHistory(context)
        // Keeps the first four distinct URLs in history order, ignoring case for distinctness,
        // then reorders those four shortest first; the sort is stable, so equal lengths keep
        // history order. An empty query matches every title. Example: matches U1 (length 12), U2
        // (U1 in other case), U3 (5), U4 (9) and U5 (3). U2 is dropped, take(4) keeps U1, U3, U4
        // and U5, and the result is U5, U3, U4, U1.
        return@withContext historyItems.asSequence()
            .filter { it.title.contains(query, ignoreCase = true) }
            .map { it.url }
            .distinctBy { it.lowercase() }
            .take(4)
            .sortedWith(compareBy { it.length })
            .toList()
    }

    /**
     * Decides from feature flags whether an entry may be shown. The three browser screens are
     * matched by launch class name first, so their own flags decide regardless of focusKey. Every
     * other entry is matched by focusKey, and a key not listed, including null, is allowed. Each
     * flag is cast to Boolean, so a non-Boolean value throws ClassCastException.
     */
    private fun isSettingsItemEnabled(item: SettingsItem, className: String?): Boolean {
        if (className == DownloadsActivity::class.java.name) {
            return FeatureFlags.get(BrowserFeatureFlags.downloads) as Boolean
        }
        if (className == BookmarksActivity::class.java.name) {
            return FeatureFlags.get(BrowserFeatureFlags.bookmarks) as Boolean
        }
        if (className == HistoryActivity::class.java.name) {
            return FeatureFlags.get(BrowserFeatureFlags.historySurface) as Boolean
        }
        val key = item.focusKey
        return when (key) {
            // The root entry is shown when any settings section is enabled
            "settings_root" -> listOf(
                SettingsFlags.general,
                SettingsFlags.appearance,
                SettingsFlags.search,
                SettingsFlags.quickSearch,
                SettingsFlags.deviceCare,
                SettingsFlags.fileManager,
                SettingsFlags.soundWave,
                SettingsFlags.other,
                SettingsFlags.nextApp,
                SettingsFlags.labs,
                SettingsFlags.help
            ).any {
                // The any call stops at the first true flag. If every listed flag is false, the
                // root entry is hidden even while ai, security, about or follow-us entries remain.
                FeatureFlags.get(it) as Boolean
            }

            "settings_nextapp" -> FeatureFlags.get(SettingsFlags.nextApp) as Boolean

            "settings_quicksearch" -> FeatureFlags.get(SettingsFlags.quickSearch) as Boolean

            "settings_search" -> FeatureFlags.get(SettingsFlags.search) as Boolean
            "settings_ai" -> FeatureFlags.get(SettingsFlags.ai) as Boolean
            "settings_security" -> {
                // Security needs the quick search flag as well as its own; the && skips reading
                // the security flag when quick search is off.
                val enabled =
                    FeatureFlags.get(SettingsFlags.quickSearch) as Boolean
                enabled && FeatureFlags.get(SettingsFlags.security) as Boolean
            }

            "settings_appearance" -> FeatureFlags.get(SettingsFlags.appearance) as Boolean

            "settings_devicecare" -> FeatureFlags.get(SettingsFlags.deviceCare) as Boolean

            "settings_soundwave" -> FeatureFlags.get(SettingsFlags.soundWave) as Boolean

            "settings_filemanager" -> FeatureFlags.get(SettingsFlags.fileManager) as Boolean

            "settings_follow_us" -> FeatureFlags.get(SettingsFlags.followUs) as Boolean

            "settings_about" -> FeatureFlags.get(SettingsFlags.about) as Boolean
            "settings_labs" -> FeatureFlags.get(SettingsFlags.labs) as Boolean
            "settings_subscription" -> {
                // Shown only when both the settings-level and the subscription-level flag are on.
                val enabled = FeatureFlags.get(SettingsFlags.subscription) as Boolean
                enabled && FeatureFlags.get(SubscriptionFlags.subscription) as Boolean
            }

            "settings_help" -> {
                // Help needs both its settings flag and the help-center flag, on top of the
                // premium check at build time.
                val enabled = FeatureFlags.get(SettingsFlags.help) as Boolean
                enabled && FeatureFlags.get(SupportFlags.helpCenterEnabled) as Boolean
            }

            "settings_general" -> FeatureFlags.get(SettingsFlags.general) as Boolean

            "app_ai" -> FeatureFlags.get(AppFeatureKeys.ai) as Boolean
            "app_device_care" -> {
                // The device care tool needs both its app flag and its service flag.
                val enabled =
                    FeatureFlags.get(AppFeatureKeys.deviceCare) as Boolean
                enabled && FeatureFlags.get(DeviceCareFlags.service) as Boolean
            }

            "app_quick_search" -> FeatureFlags.get(AppFeatureKeys.browser) as Boolean

            "app_filemanager" -> FeatureFlags.get(AppFeatureKeys.fileManager) as Boolean

            "app_gamebooster" -> {
                // The game booster needs both its app flag and the game launcher flag.
                val enabled = FeatureFlags.get(AppFeatureKeys.gameBooster) as Boolean
                enabled && FeatureFlags.get(GameBoosterFlags.gameLauncherEnabled) as Boolean
            }

            "app_soundwave" -> {
                // Sound wave needs both its app flag and its service flag.
                val enabled =
                    FeatureFlags.get(AppFeatureKeys.soundWave) as Boolean
                enabled && FeatureFlags.get(SoundWaveFlags.service) as Boolean
            }

            "app_scanner" -> FeatureFlags.get(AppFeatureKeys.scanner) as Boolean
            "app_dpad" -> FeatureFlags.get(AppFeatureKeys.dpad) as Boolean
            "app_burninfixer" -> FeatureFlags.get(AppFeatureKeys.burnInFixer) as Boolean
            "app_amazon" -> FeatureFlags.get(AppFeatureKeys.amazon) as Boolean
            "app_walmart" -> FeatureFlags.get(AppFeatureKeys.walmart) as Boolean
            "app_aliexpress" -> FeatureFlags.get(AppFeatureKeys.aliexpress) as Boolean
            else -> true
        }
    }
}

/** The last settings list SettingsItemsLoader built: for the query, at the time, the list. */
data class SettingsCacheEntry(val query: String, val time: Long, val value: Any)

/**
 * The quick search's source of the app's own entries: the list is built by SettingsItemsLoader
 * (kept for 30 s per query) and matched on the titles here.
 */
object SettingsCache {
    /**
     * Being volatile makes a stored entry visible to other threads at once. There is no lock, so a
     * reader sees either the old or the new entry, each whole.
     */
    @Volatile
    @JvmField
    var cache: SettingsCacheEntry? = null

    /** The package the app runs as; it decides which entries exist. */
    @JvmStatic
    val packageName: String
        get() = FontCompat.packageNameOf(com.torlelio.superapp.app.BaseApplication.appContext())

    /** Up to [limit] entries whose title holds the query (case ignored), in list order. */
    @JvmStatic
    suspend fun search(context: Context, query: String, limit: Int): List<SettingsItem> {
        // Always runs mode 0 with includePrivateApps false, so the result is the entry list. The
        // raw query is the cache key, so queries that differ only in spaces are cached separately.
        @Suppress("UNCHECKED_CAST")
        val items = SettingsItemsLoader(context, 0, query, false).load() as List<SettingsItem>
        // The title filter trims the query while the cache key does not. An empty or blank query
        // keeps every entry, a limit of 0 returns an empty list, and a negative limit makes take
        // throw IllegalArgumentException.
        return items.filter { it.title.contains(query.trim(), ignoreCase = true) }.take(limit)
    }

    /** The entry with this key, if this install offers it. */
    @JvmStatic
    suspend fun find(context: Context, key: String?): SettingsItem? {
        // Loads with the empty query, so find shares the cache slot with a search for the empty
        // string and, when it rebuilds, replaces any other query's entry.
        @Suppress("UNCHECKED_CAST")
        val items = SettingsItemsLoader(context, 0, "", false).load() as List<SettingsItem>
        // Returns the first match in sorted order. A null key matches the first entry whose
        // focusKey is null, which exists only outside the core package. In the core package four
        // entries share app_quick_search, and since they have equal order, Downloads comes first
        // if it survived the filters.
        return items.firstOrNull { it.focusKey == key }
    }
}

/**
 * Orders the tools as the home menu config orders them; entries without a config entry (the
 * settings screens) rank first and keep their order (the sort is stable).
 */
private class ItemOrderComparator(private val config: Map<String, ToggleValue>) : Comparator<SettingsItem> {
    /**
     * Example: with config orders app_soundwave=2 and app_ai=5, sound wave sorts before ai, and
     * every entry at -1 precedes both. Int.compareTo is used rather than subtraction, so extreme
     * order values cannot overflow.
     */
    override fun compare(a: SettingsItem, b: SettingsItem): Int =
        orderOf(a).compareTo(orderOf(b))

    /**
     * A null key or a key missing from the config yields -1; a configured order below -1 would
     * sort before those entries.
     */
    private fun orderOf(item: SettingsItem): Int = item.focusKey?.let { config[it]?.order } ?: -1
}
