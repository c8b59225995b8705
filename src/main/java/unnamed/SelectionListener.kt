package unnamed

import com.torlelio.superapp.app.settings.fragment.AppearanceSettingsFragment

/**
 * A theme option picked on the appearance screen (kind 0 the theme mode, any other kind the
 * palette): it becomes the chosen appearance, the previews are redrawn and the theme is applied.
 * Locked options never get here (the option itself opens the premium sheet).
 */
class SelectionListener(
    val fragment: AppearanceSettingsFragment,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(selected: Any?) {
        val key = (selected as AppearanceOption).key
        val current = fragment.appearanceSettings
        fragment.appearanceSettings = when (kind) {
            0 -> DataFlow(StoredThemeMode.fromKey(key), current.palette, current.contrast, current.shape, current.font)
            else -> DataFlow(current.mode, ThemeStyle.fromKey(key), current.contrast, current.shape, current.font)
        }
        fragment.updatePreferences()
        fragment.startThemeRefresh()
    }
}
