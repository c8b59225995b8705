package com.torlelio.superapp.app

import android.content.ComponentName
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.LauncherItem
import unnamed.LauncherManager

/**
 * The launcher icons picked in settings: LauncherManager turns on exactly the picked icons' aliases, each an alias
 * the manifest declares with the item id that DebugPlusActivity reads. (Building the icon list itself, and the
 * trampoline's own launch, stop at the hidden tool titles in CloseUtils.getMenuApps.)
 */
@RunWith(RobolectricTestRunner::class)
class LauncherAliasTest {
    @Test
    fun thePickedIconsAliasIsOnAndTheOthersOff() {
        val app = RuntimeEnvironment.getApplication()
        val icons = LauncherManager.launchers.filterNot { it.debugOnly }
        // As the settings' icon list hands them over (SettingsFlowCollector): the first icon picked.
        LauncherManager.syncLauncherComponents(app, icons.mapIndexed { i, spec -> LauncherItem(spec, null, spec.itemId, i == 0, i == 0) })

        icons.forEachIndexed { i, spec ->
            val alias = ComponentName(app, app.packageName + spec.aliasShortName)
            val info = app.packageManager.getActivityInfo(alias, PackageManager.GET_META_DATA or PackageManager.MATCH_DISABLED_COMPONENTS)
            assertEquals(spec.itemId, info.metaData.getString("com.torlelio.superapp.MAIN_HUB_LAUNCHER_ITEM_ID"))
            val state = if (i == 0) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            assertEquals(spec.itemId, state, app.packageManager.getComponentEnabledSetting(alias))
        }
    }
}
