package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.DataStorePreferenceManager.WriteRequest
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
            // Its one writer persists requests in order (statics outlive a test): once a later, awaited one is handled, the file holds the switch.
            val handled = CompletableDeferred<Unit>()
            DataStorePreferenceManager.writeChannel.send(WriteRequest(DataStorePreferenceManager.writeEpoch.get(), "probe", {}, handled))
            withTimeout(30_000) { handled.await() }
            assertEquals(true, file.data.first()[booleanPreferencesKey("block_js")])
        } finally {
            DataStorePreferenceManager.putBoolean("block_js", false)
        }
    }
}
