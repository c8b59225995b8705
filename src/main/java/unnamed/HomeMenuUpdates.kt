package unnamed

import android.content.Context

/**
 * What the home menu editor's save publishes once the new "home_menu_config" is written (HomeTasks kind 7): the
 * launcher icons follow the config (LauncherManager builds its items from it), so they are rebuilt, as the settings
 * screen does after a launcher icon switch. The hub's own list follows the preference by itself (HubAppRepository).
 */
object HomeMenuUpdates {
    suspend fun publish(context: Context) {
        LauncherManager.refreshLaunchers(context)
    }
}
