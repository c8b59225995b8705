package unnamed

import android.os.Bundle
import android.os.Parcel
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs

/** Saved web view states: a state file reads back as its Bundle, old state files expire after two days, and a tab's saved state is one of them. */
@RunWith(RobolectricTestRunner::class)
class WebViewStatesTest {
    private val dir: File = Files.createTempDirectory("states").toFile()

    @Test
    fun aStateFileReadsBackAndAMissingOneGivesNothing() {
        val state = Bundle().apply { putString("url", "https://example.test/") }
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        val file = File(dir, "webview_state_1.parcel").apply { writeBytes(parcel.marshall()) }
        parcel.recycle()

        val read = StateFileTask(file.path, 4).invoke(null, null) as Bundle
        assertEquals("https://example.test/", read.getString("url"))
        assertNull(StateFileTask(File(dir, "missing").path, 4).invoke(null, null))
        StateFileTask(file.path, 5).invoke(null, null)
        assertFalse(file.exists())
    }

    @Test
    fun onlyExpiredStateFilesArePruned() {
        val old = File(dir, "webview_state_old.parcel").apply { writeText("x"); setLastModified(System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000) }
        val fresh = File(dir, "webview_state_new.parcel").apply { writeText("x") }
        val other = File(dir, "notes.txt").apply { writeText("x"); setLastModified(0) }
        WebViewStates.pruneOldStates(dir)
        assertFalse(old.exists())
        assertTrue(fresh.exists())
        assertTrue(other.exists())
    }

    @Test
    fun aSavedTabStateIsWrittenWhereThePruneLooks() {
        val app = RuntimeEnvironment.getApplication()
        ShadowStatFs.registerStats(app.cacheDir, 100000, 100000, 100000)
        val path = runBlocking { WebViewStateStore(app).save("tab/1", Bundle().apply { putString("url", "https://example.test/") }) }!!
        // The name pruneOldStates expires (onlyExpiredStateFilesArePruned).
        assertEquals(File(app.cacheDir, "webview_state_tab_1.parcel").path, path)
    }
}
