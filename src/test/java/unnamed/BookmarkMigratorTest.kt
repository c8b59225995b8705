package unnamed

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Bookmarks of an old store move to the v3 key, and only into an empty new store. */
@RunWith(RobolectricTestRunner::class)
class BookmarkMigratorTest {
    @Test
    fun oldSetMovesToV3KeyOnlyIntoEmptyStore() = runBlocking {
        val context = RuntimeEnvironment.getApplication() as Context
        val writer = SupervisorJob()
        val old = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + writer), produceFile = { context.preferencesDataStoreFile("bookmarks_v2") })
        old.edit { it[stringSetPreferencesKey("bookmarks_v2")] = setOf("{\"url\":\"http://127.0.0.1/\"}") }
        writer.cancelAndJoin()
        val migrator = BookmarkMigrator(context, "bookmarks_v2")
        assertTrue(migrator.shouldMigrate(emptyPreferences()))
        val migrated = migrator.migrate(emptyPreferences())
        assertEquals(setOf("{\"url\":\"http://127.0.0.1/\"}"), migrated[stringSetPreferencesKey("bookmarks_v3")])
        val nonEmpty = androidx.datastore.preferences.core.preferencesOf(stringSetPreferencesKey("x") to setOf("y"))
        assertEquals(false, migrator.shouldMigrate(nonEmpty))
    }
}
