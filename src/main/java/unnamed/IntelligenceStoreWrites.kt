package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlin.coroutines.Continuation

/*
 * The intelligence store's writes (IntelligenceStore.putAll / removeAll, queued as SuspendTaskLambda kinds 1 and 2):
 * edits of its preferences DataStore. Values keep their type under their key's name (IntelligenceStore.replaceAll
 * reads them back by name).
 */

/** Kind 1's edit: every entry is written under its key, typed by its value; a null value removes the key. */
class StoreUpdateTask(
    private val values: Map<*, *>,
    private val store: IntelligenceStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(prefs: MutablePreferences) {
        for ((rawKey, value) in values) {
            val name = rawKey as String
            when (value) {
                null -> prefs.remove(stringPreferencesKey(name))
                is String -> prefs[stringPreferencesKey(name)] = value
                is Boolean -> prefs[booleanPreferencesKey(name)] = value
                is Int -> prefs[intPreferencesKey(name)] = value
                is Long -> prefs[longPreferencesKey(name)] = value
                is Float -> prefs[floatPreferencesKey(name)] = value
                is Double -> prefs[doublePreferencesKey(name)] = value
                is Set<*> -> prefs[stringSetPreferencesKey(name)] = value as Set<String>
                else -> throw IllegalArgumentException("Unsupported value type for $name: ${value.javaClass.name}")
            }
        }
    }
}

/** Kind 2's edit: the keys are removed (a preferences key matches by name, whatever its type). */
class CollectionTask(
    private val keys: Collection<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        for (key in keys) {
            prefs.remove(stringPreferencesKey(key as String) as Preferences.Key<*>)
        }
    }
}
