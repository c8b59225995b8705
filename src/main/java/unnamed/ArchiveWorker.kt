/*
 * Carries out archive actions on one file chosen in the storage fragment. It can delete the file
 * through the repository, extract a zip, 7z, rar, tar or gzip archive into an output path that
 * does not clash with an existing one, or zip the file into a sibling .zip. Each action reduces
 * its work to a success flag. It then runs a FileOperationResultBlock on Dispatchers.IO with that
 * flag, the fragment and an action code of 1, 2 or 5. Newly written files are handed to
 * MediaScannerConnection.
 */
package unnamed

import android.media.MediaScannerConnection
import android.util.Log
import com.torlelio.superapp.features.filemanager.fragment.StorageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.zip.ZipOutputStream

/**
 * Every action reads the same request path, and the fragment's repository supplies the helpers and
 * context those actions use.
 */
internal class ArchiveWorker(
    private val fragment: StorageFragment,
    private val request: FileInfo
) {

    /**
     * The outcome is exactly what repository.deleteFile returns, and it is passed on with action
     * code 1.
     */
    suspend fun deleteFromRepository() {
        val success = fragment.repository
            .deleteFile(request.path)

        withContext(Dispatchers.IO, FileOperationResultBlock(success, fragment, null, 1))
    }

    suspend fun extract() {
        val archivePath = request.path
        var outputPath = StringUtils.normalizePath(archivePath)
        val outputFile = File(outputPath)
        // Pick a free "name (n)" target when the output already exists
        if (outputFile.exists()) {
            val parentDir = outputFile.parentFile
            // When the output has no parent directory, the existing path is kept unchanged.
            if (parentDir != null) {
                var candidate = outputFile
                val baseName = StringUtils.normalizePath(candidate.name)
                val ext = candidate.extension
                var counter = 1
                // With base name b and extension e, the loop tries "b (1).e", then "b (2).e", and
                // so on until a name is free. Without an extension the candidates are "b (1)", "b
                // (2)" and so on.
                while (candidate.exists()) {
                    val sb = StringBuilder(baseName)
                    if (ext.isNotEmpty()) {
                        sb.append(" (").append(counter).append(").").append(ext)
                    } else {
                        sb.append(" (").append(counter).append(")")
                    }
                    candidate = File(parentDir, sb.toString())
                    counter++
                }
                outputPath = candidate.absolutePath
            }
        }

        val context = fragment.repository
        var extractionSucceeded = false
        try {
            val archiveFile = File(archivePath)
            // Matching lowercases the extension with Locale.ROOT, so "Data.ZIP" takes the zip
            // branch. Both "gz" and "tgz" use the tar-gzip extractor, and any other extension
            // fails.
            when (archiveFile.extension.lowercase(Locale.ROOT)) {
                "zip" -> extractionSucceeded =
                    context.mediaHelper.extractZip(archivePath, outputPath)

                "7z" -> extractionSucceeded =
                    context.mediaHelper.extract7z(archiveFile, File(outputPath))

                "rar" -> extractionSucceeded =
                    context.mediaHelper.extractRar(archiveFile, File(outputPath))

                "tar" -> extractionSucceeded =
                    context.mediaHelper.extractTar(archiveFile, File(outputPath))

                "gz", "tgz" -> extractionSucceeded =
                    context.mediaHelper.extractTarGz(archiveFile, File(outputPath))

                else -> extractionSucceeded = false
            }
        } catch (e: Exception) {
            // The flag is assigned only after an extractor returns, so an exception leaves it
            // false.
            Log.w("ArchiveOperations", "Archive extraction failed", e)
        }

        if (extractionSucceeded) {
            val outputDir = File(outputPath)
            // Scanning runs only when the output is an existing directory. Regular files at any
            // depth are collected, and directories themselves are skipped.
            if (outputDir.exists() && outputDir.isDirectory) {
                val filesToScan = ArrayList<String>()
                outputDir.walkTopDown().forEach { file ->
                    if (file.isFile) {
                        filesToScan.add(file.absolutePath)
                    }
                }
                if (filesToScan.isNotEmpty()) {
                    MediaScannerConnection
                        .scanFile(
                            context.context,
                            filesToScan.toTypedArray(),
                            null,
                            null
                        )
                }
            }
        }

        withContext(Dispatchers.IO, FileOperationResultBlock(extractionSucceeded, fragment, null, 2))
    }

    suspend fun compress() {
        val sourcePath = request.path
        // The archive path is the source path plus ".zip", so "/sdcard/Docs" gives
        // "/sdcard/Docs.zip". FileOutputStream truncates any file already at that path.
        val outputPath = "$sourcePath.zip"
        val context = fragment.repository
        val appContext = context.mediaHelper.context

        var compressionSucceeded = false

        try {
            val sourceFile = File(sourcePath)
            zipFiles(sourceFile, outputPath)
            MediaScannerConnection.scanFile(appContext, arrayOf(outputPath), null, null)
            // The flag is set only after both the zipping and the scan request return without
            // throwing.
            compressionSucceeded = true
        } catch (e: Exception) {
            Log.w("ArchiveOperations", "Archive creation failed", e)
        }

        withContext(Dispatchers.IO, FileOperationResultBlock(compressionSucceeded, fragment, null, 5))
    }

    private fun zipFiles(sourceDir: File, outputPath: String) {
        // use closes the ZipOutputStream even if zipDirectory throws. Closing finishes the archive
        // and flushes the buffered stream into the file.
        ZipOutputStream(BufferedOutputStream(FileOutputStream(outputPath))).use { out ->
            ClientConfig.zipDirectory(sourceDir, sourceDir.name, out)
        }
    }
}
