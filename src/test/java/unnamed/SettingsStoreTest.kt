package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A settings switch is written through the settings screens' store and reaches its file, so it outlives the process. */
@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    @Test
    fun aSwitchReachesTheStoreFile() = runBlocking<Unit> {
        val app = RuntimeEnvironment.getApplication()
        // As a SwitchPreference of a settings screen stores it (its PreferenceDataStore).
        DataStorePreferenceManager.putBoolean("block_js", true)
        val file = with(DataStorePreferenceManager) { app.dataStore }
        try {
            withTimeout(5000) { file.data.first { it[booleanPreferencesKey("block_js")] == true } }
        } finally {
            DataStorePreferenceManager.putBoolean("block_js", false)
        }
    }
}
