package unnamed

import android.media.MediaScannerConnection
import android.util.Log
import com.torlelio.superapp.R
import com.torlelio.superapp.features.filemanager.fragment.StorageFragment
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The file manager's "archive" of the selection (StorageActionClickListener kind 4, on the
 * background dispatcher): every selected file or folder goes into one zip at [archivePath] under
 * its own name (ClientConfig.zipDirectory, as ArchiveWorker.compress does for one item); the zip
 * is handed to the media scanner; a failed zip is removed. The result is reported as
 * ArchiveWorker's (FileOperationResultBlock kind 5: reload, else file_compress_failed).
 */
class ArchiveJob(
    private val archivePath: String,
    private val selected: List<*>,
    private val fragment: StorageFragment,
    private val archiveName: String,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var success = false
        try {
            ZipOutputStream(BufferedOutputStream(FileOutputStream(archivePath))).use { out ->
                for (item in selected) {
                    val file = File((item as FileInfo).path)
                    ClientConfig.zipDirectory(file, file.name, out)
                }
            }
            MediaScannerConnection.scanFile(fragment.requireContext().applicationContext, arrayOf(archivePath), null, null)
            success = true
        } catch (e: Exception) {
            Log.w("ArchiveOperations", "Archive creation failed: $archiveName", e)
            File(archivePath).delete()
        }
        withContext(Dispatchers.IO, FileOperationResultBlock(success, fragment, null, 5))
    }
}
