package unnamed

import android.content.Context
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs

/** The file manager's zip extraction (ArchiveWorker's mediaHelper.extractZip) keeps ArchiveExtractor's limits. */
@RunWith(RobolectricTestRunner::class)
class ArchiveExtractTest {
    private fun zip(file: File, name: String): File {
        ZipOutputStream(file.outputStream()).use { it.putNextEntry(ZipEntry(name)); it.write("hello".toByteArray()) }
        return file
    }

    @Test
    fun zipExtractsOnlyWithinDepthAndFreeSpace() {
        val context = RuntimeEnvironment.getApplication() as Context
        val dir = File(context.cacheDir, "archives").apply { mkdirs() }
        val helper = FileRepository(context).mediaHelper
        ShadowStatFs.registerStats(dir, 100000, 100000, 100000)
        assertTrue(helper.extractZip(zip(File(dir, "ok.zip"), "docs/a.txt").path, File(dir, "ok").path))
        assertEquals("hello", File(dir, "ok/docs/a.txt").readText())
        // 129 path segments pass the 128 limit.
        assertFalse(helper.extractZip(zip(File(dir, "deep.zip"), "d/".repeat(128) + "a.txt").path, File(dir, "deep").path))
        // 32 MiB or less free: nothing is extracted.
        ShadowStatFs.registerStats(dir, 100000, 100, 100)
        assertFalse(helper.extractZip(File(dir, "ok.zip").path, File(dir, "low").path))
        assertFalse(File(dir, "low/docs/a.txt").exists())
        ShadowStatFs.reset()
    }
}
