/*
 * Collects flow values in one of two ways, picked by kind. With kind 0, each value is a pair of an
 * enabled flag and a list of ToggleValue. These become launcher items, which are synced to
 * launcher components and shown as hub items. With any other kind, a Boolean enables or disables
 * the fragment's switch preference. Its summary gets a second string in parentheses when the value
 * is false.
 */
package unnamed
import kotlinx.coroutines.flow.FlowCollector

import com.torlelio.superapp.R
import com.torlelio.superapp.app.settings.fragment.NextAppSettingsFragment
import np.NPFog

class SettingsFlowCollector(
    private val fragment: NextAppSettingsFragment,
    kind: Byte
) : FlowCollector<Any?> {
    private val kind: Byte = kind

    suspend fun applyApps(pair: Pair<*, *>) {
        val enabled = pair.first as Boolean
        val items = pair.second as List<ToggleValue>
        val context = this.fragment.requireContext()
        // The list is built once and reused, so the component sync and the hub update see the same
        // items.
        val list = LauncherManager.buildLauncherItems(context, enabled, items)
        LauncherManager.syncLauncherComponents(this.fragment.requireContext(), list)
        this.fragment.updateHubItems(list)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // A value that is not a Pair throws ClassCastException here.
            0.toByte() -> applyApps(value as Pair<*, *>)
            else -> {
                val booleanValue = value as Boolean
                val fragment = this.fragment
                fragment.switchPreference?.isEnabled = booleanValue
                if (!booleanValue) {
                    fragment.switchPreference?.setSummary("${fragment.getString(R.string.enable_home_search_sum)} (${fragment.getString(NPFog.d(2091191930))})")
                } else {
                    fragment.switchPreference?.setSummary(fragment.getString(R.string.enable_home_search_sum))
                }
            }
        }
    }
}
