/*
 * Holds a fixed list of launcher alias specs and turns saved menu settings into launcher items and
 * package-manager component states. getLauncherItems reads the settings, buildLauncherItems
 * filters the feature catalog and attaches each item's stored icon flag, and
 * syncLauncherComponents enables the selected components and disables the rest; refreshLaunchers
 * runs these in that order. getLaunchIntent maps a key to an Intent for a direct activity or for
 * the matching feature.
 */
package unnamed

import android.app.UiModeManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import com.torlelio.superapp.R
import com.torlelio.superapp.app.subscription.DebugPlusActivity
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity

/**
 * Central registry for all Main Hub launcher apps.
 */
@Suppress("SpellCheckingInspection")
object LauncherManager {

    private const val PREF_LAUNCHER_ICON_PREFIX = "main_hub_launcher_icon_"
    /**
     * Each item's icon flag is stored under the prefix plus its id, e.g. app_ai gives
     * main_hub_launcher_icon_app_ai.
     */
    private fun prefKey(featureId: String) = PREF_LAUNCHER_ICON_PREFIX + featureId

    /**
     * Only specs whose itemId matches a catalog feature id, or that are direct activities, become
     * launcher items; the last entry is the only one with both flags true and a title.
     */
    val launchers = listOf(
        ActivityAliasSpec("app_ai", ".features.mainhub.launcher.MainHubLauncherAiActivity", R.string.next_ai_menu_app_name, R.drawable.ic_app_ai, false, false, null),
        ActivityAliasSpec("app_device_care", ".features.mainhub.launcher.MainHubLauncherDeviceCareActivity", R.string.device_care_menu_app_name, R.drawable.ic_app_devicecare, false, false, null),
        ActivityAliasSpec("app_quick_search", ".features.mainhub.launcher.MainHubLauncherQuickSearchActivity", R.string.quick_search_menu_app_name, R.drawable.ic_app_quicksearch, false, false, null),
        ActivityAliasSpec("app_scanner", ".features.mainhub.launcher.MainHubLauncherScannerActivity", R.string.qr_camera_menu_app_name, R.drawable.ic_app_scanner, false, false, null),
        ActivityAliasSpec("app_filemanager", ".features.mainhub.launcher.MainHubLauncherFilesActivity", R.string.filemanager_menu_app_name, R.drawable.ic_app_file_manager, false, false, null),
        ActivityAliasSpec("app_gamebooster", ".features.mainhub.launcher.MainHubLauncherGameBoosterActivity", R.string.gamelauncher_menu_app_name, R.drawable.ic_app_game_launcher, false, false, null),
        ActivityAliasSpec("app_soundwave", ".features.mainhub.launcher.MainHubLauncherSoundWaveActivity", R.string.soundwave_menu_app_name, R.drawable.ic_app_soundwave, false, false, null),
        ActivityAliasSpec("app_dpad", ".features.mainhub.launcher.MainHubLauncherDpadActivity", R.string.dpad_menu_app_name, R.drawable.ic_app_dpad, false, false, null),
        ActivityAliasSpec("app_burninfixer", ".features.mainhub.launcher.MainHubLauncherBurnInFixerActivity", R.string.burn_in_fixer_menu_app_name, R.drawable.ic_app_burninfixer, false, false, null),
        ActivityAliasSpec("app_amazon", ".features.mainhub.launcher.MainHubLauncherAmazonActivity", R.string.amazon_shopping_app_name, R.drawable.ic_app_amazon, false, false, null),
        ActivityAliasSpec("app_walmart", ".features.mainhub.launcher.MainHubLauncherWalmartActivity", R.string.walmart_shopping_app_name, R.drawable.ic_app_walmart, false, false, null),
        ActivityAliasSpec("app_aliexpress", ".features.mainhub.launcher.MainHubLauncherAliExpressActivity", R.string.aliexpress_shopping_app_name, R.drawable.ic_app_aliexpress, false, false,null),
        // Debug entry (debug-only, so never shown in Main Hub)
        ActivityAliasSpec("liquid_showcase", ".debug.LiquidShowcaseActivity", R.string.app_name, R.mipmap.ic_launcher, true, true, "NextUI 2.0 Showcase")
    )
    /**
     * associateBy keeps the last spec when an itemId repeats.
     */
    val launchersByKey: Map<String, ActivityAliasSpec> = launchers.associateBy { it.itemId }

    fun setComponentEnabled(context: Context, spec: ActivityAliasSpec, enabled: Boolean) {
        val pm = context.packageManager
        val pkg = context.packageName
        
        // Resolve the alias short name against the package name.
        val shortName = spec.aliasShortName
        // e.g. package p with .debug.LiquidShowcaseActivity gives p.debug.LiquidShowcaseActivity;
        // a name without a leading dot is used as a full class name.
        val className = if (shortName.startsWith(".")) pkg + shortName else shortName
        val component = ComponentName(pkg, className)
        
        val newState = if (enabled) {
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        } else {
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        }
        
        // Any throwable is caught and dropped, so syncLauncherComponents goes on with the next
        // spec.
        try {
            // A component never toggled reads as COMPONENT_ENABLED_STATE_DEFAULT, which matches
            // neither target, so the first call for each component always writes.
            if (pm.getComponentEnabledSetting(component) != newState) {
                // Don't kill the app when toggling the component.
                pm.setComponentEnabledSetting(component, newState, PackageManager.DONT_KILL_APP)
            }
        } catch (t: Throwable) {
        }
    }

    /**
     * Enables exactly the selected launcher components and disables all other non-debug launcher components.
     */
    fun syncLauncherComponents(context: Context, enabledItems: List<LauncherItem>) {
        // Only items whose effective icon flag is true count as selected.
        val selected = enabledItems.asSequence().filter { it.effectiveUseLauncherIcon }.map { it.spec.itemId }.toSet()
        // Every non-debug spec not selected is disabled, including specs absent from enabledItems;
        // debug-only specs are left alone.
        launchers.filterNot { it.debugOnly }.forEach { spec ->
            setComponentEnabled(context, spec, spec.itemId in selected)
        }
    }

    /**
     * Resolve the actual internal Intent target for a launcher key.
     */
    suspend fun getLaunchIntent(activity: DebugPlusActivity, key: String): Intent? {
        // Unknown keys return null, and the next check does the same for debug-only specs.
        val spec = launchersByKey[key] ?: return null
        if (spec.debugOnly) return null

        // Direct entries point at real activities in the app.
        if (spec.directActivity) {
            // Unlike setComponentEnabled, this always prepends the package name, so a direct
            // spec's short name must start with a dot.
            val intent = Intent().setClassName(activity, activity.packageName + spec.aliasShortName)
            intent.putExtra("com.torlelio.superapp.extra.SKIP_NEXTAPP_RESTORE_SAVE", true)
            return intent
        }

        // Non-direct entries are feature destinations.
        // Note: We find the matching feature based on the key before deriving the intent
        val entry = getLauncherItems(activity).firstOrNull { it.spec.itemId == key }
        // The item list is rebuilt here, so a key whose feature is off in settings, or any call on
        // a television device, returns null.
        val feature = entry?.feature ?: return null

        val intent = Intent(activity, feature.activityClass)

        // Set before the feature extras are copied, so an extra with the same key in those extras
        // replaces it.
        intent.putExtra("com.torlelio.superapp.extra.SKIP_NEXTAPP_RESTORE_SAVE", true)

        // Attach any extras declared by the feature.
        feature.extras?.let { extras -> intent.putExtras(extras) }

        // QuickSearch needs a URL; provide a default when none is set.
        if (feature.activityClass == QuickSearchActivity::class.java) {
            // A missing or blank url gets the home page; a non-blank url from the feature extras
            // is kept.
            val existing = intent.getStringExtra("url").orEmpty()
            if (existing.isBlank()) intent.putExtra("url", HomePage.url(activity))
        }
        return intent
    }

    // Derive launcher items from features + settings.
    suspend fun getLauncherItems(context: Context): List<LauncherItem> {
        val isAiEnabled = AppSettings.isAiModelsEnabled()

        // An empty config means nothing saved, and buildLauncherItems then enables every catalog
        // feature.
        val disabledLists = AppSettings.getHomeMenuConfig() as List<ToggleValue>

        return buildLauncherItems(
            context = context,
            allModelsEnabled = isAiEnabled,
            launcherConfigList = disabledLists
        )
    }

    suspend fun buildLauncherItems(
        context: Context,
        allModelsEnabled: Boolean,
        launcherConfigList: List<ToggleValue>
    ): List<LauncherItem> {

        val ctx = context.applicationContext
        val uiMode = ctx.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // On television devices there are no items, so a refresh there disables every non-debug
        // component.
        if (uiMode.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            return emptyList()
        }

        // Index the saved toggle state by key.
        val toggleMap = launcherConfigList.associateBy { it.id }
        // QuickSearch counts as enabled unless its toggle exists and is false.
        val isQuickSearchEnabled = toggleMap["app_quick_search"]?.enabled ?: true

        // All launcher feature items (id + title).
        val allFeatureItems = CloseUtils.getMenuApps(ctx, allModelsEnabled)
        val enabledIds = LinkedHashSet<String>().apply {
            if (launcherConfigList.isEmpty()) {
                // No saved config: enable every feature.
                addAll(allFeatureItems.map { it.id })
            } else {
                for (item in allFeatureItems) {
                    // Features missing from the saved config default to enabled.
                    var isEnabled = toggleMap[item.id]?.enabled ?: true

                    // Scanner is only enabled together with QuickSearch.
                    if (item.id == "app_scanner") {
                        // e.g. scanner toggle true and quick search toggle false gives false, so
                        // no scanner item is built.
                        isEnabled = isEnabled && isQuickSearchEnabled
                    }

                    if (isEnabled) {
                        add(item.id)
                    }
                }
            }
        }
        // Launcher items for the enabled, known, non-debug features.
        val fromFeatures: List<LauncherItem> = allFeatureItems.mapNotNull { featureItem ->
            val featureId = featureItem.id

            // Catalog ids with no spec, debug-only specs and disabled features are all dropped.
            val spec = launchersByKey[featureId] ?: return@mapNotNull null
            if (spec.debugOnly || featureId !in enabledIds) return@mapNotNull null

            // The stored flag defaults to false, so a feature has no launcher icon until its
            // preference is set; desired and effective start equal.
            val useLauncherIcon = DataStorePreferenceManager.getBoolean(prefKey(featureId), false)

            LauncherItem(spec = spec, feature = featureItem, title = featureItem.title, desiredUseLauncherIcon = useLauncherIcon, effectiveUseLauncherIcon = useLauncherIcon)
        }

        // Direct entries (real activities, not derived from features).
        val direct: List<LauncherItem> = launchers
            .asSequence()
            .filter { it.directActivity && !it.debugOnly }
            .map { spec ->

                val id = spec.itemId
                val useLauncherIcon = DataStorePreferenceManager.getBoolean(prefKey(id), false)
                // Direct entries use the spec's debug title.
                LauncherItem(spec = spec, feature = null, title = checkNotNull(spec.displayTitle), desiredUseLauncherIcon = useLauncherIcon, effectiveUseLauncherIcon = useLauncherIcon
                )
            }
            .toList()

        // Direct entries come first, then feature items in catalog order.
        return direct + fromFeatures
    }


    /**
     * Calling this after a settings or icon preference change brings the components in line with
     * them.
     */
    suspend fun refreshLaunchers(context: Context) {
        // Rebuild from current Settings + feature catalog.
        val items = getLauncherItems(context)
        syncLauncherComponents(context, items)
    }

}
