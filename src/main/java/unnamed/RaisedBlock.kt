package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlin.coroutines.Continuation

/**
 * The edits HistoryDataStore makes to its "history_v2" set: kind 0 stores the item in place of any
 * entry for the same URL, kind 1 removes the entries for the item's URL.
 */
class RaisedBlock(
    private val item: HistoryItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val key = stringSetPreferencesKey("history_v2")
        val kept = (prefs[key] ?: emptySet()).filterTo(LinkedHashSet()) { raw ->
            HistoryDataStore.parseHistoryItem(raw)?.url != item.url
        }
        if (kind == 0) kept.add(HistoryDataStore.json.toJson(item))
        prefs[key] = kept
    }
}
