package unnamed

import android.text.InputType
import android.widget.EditText
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat

/**
 * The encrypted DNS rows' listeners (ProcessorHolder.setupListeners): kind 0 the on/off switch,
 * 1 the provider list, 2 binds the custom URL's edit field, 3 the custom URL. Each change is kept
 * (returns true) after the rows follow it.
 */
class ChangeListener(private val holder: ProcessorHolder, private val kind: Byte) :
    Preference.OnPreferenceChangeListener, EditTextPreference.OnBindEditTextListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        when (kind.toInt()) {
            0 -> {
                val provider = (holder.listPref as ListPreference?)?.value
                holder.applyMode(newValue as Boolean, Mode.of(provider ?: Mode.Default.value))
            }
            1 -> {
                val enabled = (holder.switchPref as SwitchPreferenceCompat?)?.isChecked ?: false
                holder.applyMode(enabled, Mode.of(newValue as String?))
            }
            else -> holder.checkCustomUrl((newValue as String?)?.trim() ?: "")
        }
        return true
    }

    override fun onBindEditText(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
        editText.setSingleLine()
        editText.setSelection(editText.text.length)
    }
}
