package unnamed

import java.io.File
import java.nio.file.Files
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

    @Test
    fun aScanThroughALinkedRootSkipsItsAndroidFolder() {
        val context = RuntimeEnvironment.getApplication()
        val root = File(context.filesDir, "shared").apply { mkdirs() }
        File(root, "Android/media").mkdirs()
        File(root, "Android/media/hidden.jpg").writeText("x")
        File(root, "DCIM").mkdirs()
        File(root, "DCIM/shown.jpg").writeText("y")
        // The usual shortcut to shared storage is a link to it.
        val link = Files.createSymbolicLink(File(context.filesDir, "sdcard").toPath(), root.toPath()).toFile()
        val found = FileRepository.scanDirectory(FileRepository(context), link.path, FileCategory2("images", 0, 0, listOf("jpg")))
        assertEquals(listOf("shown.jpg"), found.map { (it as FileInfo).name })
    }
}
