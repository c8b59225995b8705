package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.torlelio.superapp.app.BaseApplication

/**
 * The app icons are launcher aliases of the app declared in the manifest as
 * `<activity-alias android:name=".IconName">`; exactly one of them is enabled. The aliases are
 * read from the package, so the manifest alone decides which icons exist.
 */
object AppIconManager {
    const val PREFIX = "com.torlelio.superapp"
    const val KEY_SELECTED = "app_icon_alias"

    /** The icon aliases (".IconDefault", …), in manifest order. */
    val aliases: List<String>
        get() = launcherAliases(BaseApplication.instance).map { it.activityInfo.name.removePrefix(PREFIX) }

    fun launcherAliases(context: Context): List<android.content.pm.ResolveInfo> {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        return context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DISABLED_COMPONENTS)
            .filter { it.activityInfo.name.startsWith("$PREFIX.Icon") }
    }

    fun componentOf(packageName: String, alias: String) = ComponentName(packageName, PREFIX + alias)

    fun isAliasEnabled(packageManager: PackageManager, packageName: String, alias: String, enabledByDefault: Boolean): Boolean =
        when (packageManager.getComponentEnabledSetting(componentOf(packageName, alias))) {
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED -> true
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED -> false
            else -> enabledByDefault
        }

    fun setAliasEnabled(packageManager: PackageManager, packageName: String, alias: String, enabled: Boolean) {
        val state = if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        packageManager.setComponentEnabledSetting(componentOf(packageName, alias), state, PackageManager.DONT_KILL_APP)
    }

    fun saveSelectedAlias(context: Context, alias: String) {
        DataStorePreferenceManager.putString(KEY_SELECTED, alias)
    }

    /** The alias now shown on the launcher (the enabled one), else the stored choice. */
    @JvmStatic
    fun selectedAlias(context: Context): String {
        val packageManager = context.packageManager
        for (info in launcherAliases(context)) {
            val alias = info.activityInfo.name.removePrefix(PREFIX)
            if (isAliasEnabled(packageManager, context.packageName, alias, info.activityInfo.enabled)) return alias
        }
        return DataStorePreferenceManager.getString(KEY_SELECTED, ".IconDefault")
    }

    /** The icons to pick from, the current one marked. */
    @JvmStatic
    fun options(context: Context): List<IconOption> {
        val packageManager = context.packageManager
        val current = selectedAlias(context)
        return launcherAliases(context).map { info ->
            val alias = info.activityInfo.name.removePrefix(PREFIX)
            IconOption(alias, alias, info.loadLabel(packageManager), info.loadIcon(packageManager), alias == current)
        }
    }
}
