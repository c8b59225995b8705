package unnamed

import android.os.Bundle
import android.os.Parcel
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Saved web view states: a state file reads back as its Bundle, and old state files expire after two days. */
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
}
