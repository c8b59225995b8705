package unnamed

import android.content.Intent
import android.os.Bundle

/**
 * One entry the quick search offers for the app's own screens and tools (SettingsItemsLoader):
 * its key (the home menu config id for tools, "settings_…" for settings screens), title, icon,
 * the intent that opens it with its extras, the action run when it is picked, and the activity
 * class name its flag is matched on.
 */
class SettingsItem(
    @JvmField val focusKey: String?,
    @JvmField val title: String,
    @JvmField val iconResId: Int,
    @JvmField val launchIntent: Intent,
    @JvmField val extras: Bundle? = null,
    @JvmField val secretCode: (() -> Unit)? = null,
    @JvmField val onClassName: String? = null,
) {
    /** The key under the names other readers use. */
    val key: String? get() = focusKey
    val identifier: String? get() = focusKey

    /** Runs when the entry is picked, before it is opened. */
    val action: (() -> Unit)? get() = secretCode

    /** A fresh intent with the entry's extras. */
    fun buildIntent(): Intent {
        val intent = Intent(launchIntent)
        extras?.let { intent.putExtras(it) }
        return intent
    }
}
