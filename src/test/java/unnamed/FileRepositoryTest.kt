package unnamed

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The file manager's storage pane lists, copies (paste) and deletes through FileRepository, as StorageFragment's tasks call it. */
@RunWith(RobolectricTestRunner::class)
class FileRepositoryTest {
    @Test
    fun listCopyAndDeleteKeepTheirRules() {
        val context = RuntimeEnvironment.getApplication()
        val repo = FileRepository(context)
        val root = File(context.filesDir, "storage").apply { mkdirs() }
        val docs = File(root, "docs").apply { mkdirs() }
        File(docs, "a.txt").writeText("hello")
        File(root, "b.txt").writeText("b")
        val dest = File(root, "Zed").apply { mkdirs() }
        // Folders first, then by name whatever its case.
        assertEquals(listOf("docs", "Zed", "b.txt"), repo.listChildren(root.path).map { (it as FileInfo).name })
        assertTrue(repo.copyFile(docs.path, dest.path))
        assertEquals("hello", File(dest, "docs/a.txt").readText())
        // The name is taken now, and a folder is not pasted into itself.
        assertFalse(repo.copyFile(docs.path, dest.path))
        assertFalse(repo.copyFile(docs.path, docs.path))
        assertTrue(repo.deleteFile(docs.path))
        assertFalse(docs.exists() || repo.deleteFile(docs.path))
        assertThrows(SecurityException::class.java) { repo.listChildren(File(root, "Android/data").apply { mkdirs() }.path) }
    }
}
