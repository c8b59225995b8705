package unnamed

import androidx.preference.Preference

/**
 * Checks a typed value before the preference keeps it. Kind 1 (the custom user agent): the text
 * goes into a request header, so a value with a line break or another control character is
 * refused; empty means the browser's own user agent.
 */
class PreferenceChangeValidator(private val kind: Int) : Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val text = newValue as? String ?: return false
        return text.none { it.isISOControl() }
    }
}
