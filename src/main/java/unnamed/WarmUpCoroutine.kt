package unnamed

import android.util.Log
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

@Suppress("NAME_SHADOWING", "LocalVariableName")
object WarmUpCoroutine {

    /**
     * Warms up the default DataStore: reads it once, collects the invalid values found in that
     * snapshot and removes them from the store. The warm-up signal is always completed afterwards.
     */
    @Suppress("NAME_SHADOWING")
    suspend fun warmUpDataStoreManager() {
        try {
            // Only this one snapshot is checked; values written after it are not scanned here.
            val snapshot = DataStoreManager.dataStore.data.first()
            val invalid = mutableListOf<String>()
            DataStoreManager.importPreferences(snapshot, invalid)

            // The edit is a disk write, so it is skipped when the snapshot held no invalid values.
            if (invalid.isNotEmpty()) {
                Log.w("DataStoreManager", "warmUp: Found ${invalid.size} invalid entries, cleaning...")
                // A failed cleanup is logged on its own, and the signal is still completed.
                try {
                    // All invalid keys are removed in one edit, so they are cleared together or
                    // not at all.
                    DataStoreManager.dataStore.edit { prefs ->
                        invalid.forEach { key ->
                            prefs.remove(stringPreferencesKey(key))
                        }
                    }
                } catch (error: Exception) {
                    Log.e("DataStoreManager", "warmUp: error cleaning invalid values", error)
                }
            }
        } catch (t: Exception) {
            Log.e("DataStoreManager", "warmUp: failed", t)
        } finally {
            // Runs even when reading or cleaning throws, so waiters on the signal are always
            // released; an already completed signal is left untouched.
            if (!DataStoreManager.warmUpSignal.isCompleted) {
                DataStoreManager.warmUpSignal.complete(Unit)
            }
        }
    }

    /**
     * Warms up the preference DataStore: reads it once, collects the invalid values found in that
     * snapshot and removes them from the store. Does nothing when no context is set. The warm-up
     * flag is reset and the warm-up signal is always completed afterwards.
     */
    @Suppress("NAME_SHADOWING")
    suspend fun warmUpDataStorePreferenceManager() {
        try {
            // A missing context returns early, but the finally block still resets the flag and
            // completes the signal.
            val context = DataStorePreferenceManager.appContext ?: return
            val snapshot = DataStorePreferenceManager.getDataStore3(context).data.first()
            val invalid = mutableListOf<String>()
            DataStorePreferenceManager.syncCacheFrom(snapshot, invalid)

            if (invalid.isNotEmpty()) {
                Log.w("DataStorePreferenceManager", "warmUp: Found ${invalid.size} invalid entries, cleaning...")
                try {
                    // The context is read again; cleaning is skipped if it has been cleared meanwhile.
                    val currentContext = DataStorePreferenceManager.appContext
                    if (currentContext != null) {
                        DataStorePreferenceManager.getDataStore3(currentContext).edit { prefs ->
                            invalid.forEach { key ->
                                prefs.remove(stringPreferencesKey(key))
                            }
                        }
                    }
                } catch (error: Exception) {
                    Log.e("DataStorePreferenceManager", "warmUp: error cleaning invalid values", error)
                }
            }
            synchronized(DataStorePreferenceManager.cacheLock) {
                DataStorePreferenceManager.cache.size
            }
        } catch (t: Exception) {
            Log.e("DataStorePreferenceManager", "warmUp: failed", t)
        } finally {
            DataStorePreferenceManager.warmedUp = false
            if (!DataStorePreferenceManager.warmUpSignal.isCompleted) {
                DataStorePreferenceManager.warmUpSignal.complete(Unit)
            }
        }
    }
}
