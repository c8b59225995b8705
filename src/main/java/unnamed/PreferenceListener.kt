package unnamed

import android.content.Intent
import androidx.preference.Preference
import com.torlelio.nextui.appearance.FontFamily
import com.torlelio.nextui.dialog.AlertDialogBuilder
import com.torlelio.superapp.R
import com.torlelio.superapp.app.settings.fragment.AppearanceSettingsFragment
import com.torlelio.superapp.app.settings.iconpicker.IconPickerActivity

/**
 * The appearance screen's rows: kind 0 the high-contrast switch, 1 the force-dark-websites switch
 * (premium), 2 the font row (a list of the fonts), 3 the app icon row (the icon picker).
 */
class PreferenceListener(
    val fragment: AppearanceSettingsFragment,
    val kind: Int,
) : Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        when (kind) {
            0 -> {
                // A switch set from code while the screen is redrawn is not a user choice.
                if (fragment.updatingPreferences) return true
                val current = fragment.appearanceSettings
                val contrast = if (newValue == true) ContrastLevel.HIGH else ContrastLevel.STANDARD
                fragment.appearanceSettings = DataFlow(current.mode, current.palette, contrast, current.shape, current.font)
                fragment.updatePreferences()
                fragment.startThemeRefresh()
                return true
            }
            else -> {
                // Without premium the switch stays as it is and the premium sheet opens.
                if (fragment.darkModeEnabled) return true
                AppHelper.showPremiumSheet(fragment.requireContext(), "themes", null)
                return false
            }
        }
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        when (kind) {
            2 -> {
                val context = fragment.requireContext()
                val choices = ArrayList<kotlin.Pair<AppFontChoice, String>>()
                for (family in FontFamily.entries) {
                    val choice = FontChoices.fromFontFamily(family)
                    val systemFamily = choice.systemFamilyName
                    val bundled = choice.bundledFontName
                    val label = when {
                        choice.isAppDefault() -> context.getString(R.string.appearance_font_app_default)
                        choice.storageValue == "system_default" -> context.getString(R.string.appearance_font_system_default)
                        systemFamily != null -> FontNames.format(systemFamily)
                        bundled != null -> FontNames.format(bundled.replace('_', '-'))
                        else -> choice.storageValue
                    }
                    choices.add(kotlin.Pair(choice, label))
                }
                val checked = choices.indexOfFirst { it.first == fragment.appearanceSettings.font }
                AlertDialogBuilder(context)
                    .setTitle(preference.title)
                    .setSingleChoiceItems(choices.map { it.second }.toTypedArray<CharSequence>(), checked, DialogClickAction(fragment, choices, 0))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
            else -> fragment.startActivity(Intent(fragment.requireContext(), IconPickerActivity::class.java))
        }
        return true
    }
}
