package unnamed

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Bookmarks and home shortcuts of old stores are read back through BookmarkStore's v3 stores. */
@RunWith(RobolectricTestRunner::class)
class BookmarkMigratorTest {
    @Test
    fun oldStoresReachV3Stores() = runBlocking {
        val context = RuntimeEnvironment.getApplication() as Context
        val writer = SupervisorJob()
        for (name in listOf("bookmarks", "home_bookmarks_v2")) {
            val old = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + writer), produceFile = { context.preferencesDataStoreFile(name) })
            old.edit { it[stringSetPreferencesKey(name)] = setOf("{\"title\":\"Local\",\"url\":\"http://127.0.0.1/\"}") }
        }
        writer.cancelAndJoin()
        val local = listOf(Bookmark(0, "Local", "http://127.0.0.1/"))
        assertEquals(local, BookmarkStore.getBookmarks(context))
        assertEquals(local, BookmarkStore.getHomeBookmarks(context))
    }
}
