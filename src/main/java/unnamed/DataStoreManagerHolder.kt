package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * PreferenceSyncTask's name (kinds 2, 5 and default) for the "user" preferences store, which is
 * DataStoreManager's: the store itself, a put and a boolean flow.
 */
internal object DataStoreManagerHolder {
    val dataStore: DataStore<Preferences> get() = DataStoreManager.userStore

    fun putBoolean(key: String, value: Boolean) = DataStoreManager.initSaveBoolean(key, value)

    fun observeBoolean(key: String, default: Boolean): Flow<Boolean> = DataStoreManager.observeBoolean(key, default)
}
