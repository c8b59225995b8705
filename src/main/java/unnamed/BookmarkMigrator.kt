package unnamed

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * Migrates bookmarks from an old preferences store into the current one.
 * Keys migrated: `home_bookmarks_v2`, `home_bookmarks` → `home_bookmarks_v3`,
 * `bookmarks_v2`, `bookmarks` → `bookmarks_v3`.
 * Only migrates when the new store is empty and old store has data.
 *
 * @param context Context used to open the old preferences store.
 * @param prefsName Name of the old preferences store, used in log messages.
 */
class BookmarkMigrator(
    private val context: Context,
    private val prefsName: String
) : DataMigration<Preferences> {

    // Old preferences store, only opened on first use
    private val oldPrefs by lazy { PreferenceDataStoreFactory.create(produceFile = { context.preferencesDataStoreFile(prefsName) }) }

    /**
     * Copies bookmark sets from the old store into [currentData] under the v3 keys.
     */
    override suspend fun migrate(currentData: Preferences): Preferences {
        // An unreadable old store leaves the current data unchanged.
        val oldPrefsData = readOldPreferences() ?: return currentData

        val mutablePreferences = currentData.toMutablePreferences()

        // The v2 and legacy keys map to the same v3 key, so if both exist, whichever comes later
        // in the map overwrites the other.
        for ((key, value) in oldPrefsData.asMap()) {
            try {
                // Determine the new key based on the old key name
                val newKey = when (key.name) {
                    "home_bookmarks_v2", "home_bookmarks" -> stringSetPreferencesKey("home_bookmarks_v3")
                    "bookmarks_v2", "bookmarks" -> stringSetPreferencesKey("bookmarks_v3")
                    else -> null
                }

                // Values that are not sets are skipped, and non-String elements are dropped.
                if (newKey != null && value is Set<*>) {
                    val strings = value.filterIsInstance<String>()
                    mutablePreferences[newKey] = strings.toSet()
                }
            } catch (error: Exception) {
                Log.w("BookmarkMigration", "migrate: failed to migrate key=${key.name}", error)
                // Continue with other keys — don't abort the whole migration
            }
        }
        return mutablePreferences
    }

    private suspend fun readOldPreferences(): Preferences? {
        return try {
            oldPrefs.data.first()
        } catch (throwable: Throwable) {
            Log.w("BookmarkMigration", "readOldPreferences: failed for $prefsName", throwable)
            null
        }
    }

    /**
     * The old store is left as it is. Migration does not repeat because shouldMigrate needs an
     * empty new store.
     */
    override suspend fun cleanUp() {}

    /**
     * Checks if migration is needed:
     * - Only migrate if new store is empty
     * - Only migrate if old store has data
     */
    override suspend fun shouldMigrate(currentData: Preferences): Boolean {
        val oldPrefsData = readOldPreferences() ?: return false
        // Any key at all in the new store, even one unrelated to bookmarks, blocks migration.
        val newPrefsEmpty = currentData.asMap().isEmpty()
        val oldPrefsHasData = oldPrefsData.asMap().isNotEmpty()
        return newPrefsEmpty && oldPrefsHasData
    }
}
