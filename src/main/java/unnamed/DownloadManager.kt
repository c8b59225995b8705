/*
 * Keeps download records in a database, mirrors them into a state flow for readers, and turns
 * caller actions into asynchronous status changes on those records. The constructor starts two
 * coroutines on the application scope: one collects the DAO's observed list into downloadsState,
 * and the other reads one snapshot. Pause, resume, cancel and retry each go through
 * safeUpdateDownloadStatus, which writes the row and then re-reads the list. Export code reads a
 * stored download through openInputStream. On API 29 and up it writes into a MediaStore Downloads
 * entry; below that it writes a file in the public Downloads directory.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.torlelio.superapp.app.BaseApplication
import com.torlelio.superapp.features.quicksearch.browser.download.data.DownloadDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.CancellationException

class DownloadManager(val context: Context) {

    /**
     * All background work in this class is launched on this one scope.
     */
    private val scope = BaseApplication.instance.applicationScope
    val database: DownloadDatabase
    /**
     * Used here only to cancel a download's notifications.
     */
    val fileStore: DownloadNotificationManager

    /**
     * Public and writable, so the DAO observer, refreshDownloadsList and any outside holder of the
     * manager can all set it.
     */
    @JvmField val downloadsState = MutableStateFlow<List<DownloadItem>>(emptyList())
    /**
     * Read-only view of downloadsState; isFileNameTaken reads its current value, so that check
     * sees whatever list was last published.
     */
    val downloadsStateHolder = downloadsState.asStateFlow()

    init {
        // Both fields are assigned before the coroutines below are launched, because those
        // coroutines may start on another thread before the constructor returns, and they read
        // database.
        database = DownloadDatabase.callback.getDownloadDatabase(context)
        fileStore = DownloadNotificationManager(context)
        scope.launch(Dispatchers.Default) {
            observeDownloadsFromDatabase()
        }
        // A separate one-shot read fills the state even before the observed flow emits; the two
        // coroutines run in no fixed order.
        scope.launch(Dispatchers.Default) {
            refreshDownloadsList()
        }
    }

    private suspend fun observeDownloadsFromDatabase() {
        try {
            // collectLatest drops handling of an older list when a newer one arrives, so the state
            // ends on the latest emission.
            database.downloadDao().observeDownloads().collectLatest { downloads ->
                downloadsState.value = downloads
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the scope stops the collection instead of being logged
            // as an error.
            throw e
        } catch (e: Exception) {
            // After any other error the observation ends here and is not restarted; the state
            // keeps its last value until refreshDownloadsList runs again.
            Log.e("DownloadManager", "observeDownloadsFromDatabase: error observing downloads", e)
        }
    }

    suspend fun refreshDownloadsList() {
        try {
            val current = downloadsState.value
            val snapshot = database.downloadDao().getAll()
            // Kept only if no newer list was observed while the snapshot was being read.
            downloadsState.compareAndSet(current, snapshot)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("DownloadManager", "refreshDownloadsList: error refreshing list", e)
        }
    }

    /**
     * Writes a new status for one row and then reloads the list. Errors other than cancellation
     * are logged and swallowed, so callers that launched it get no failure signal.
     */
    private suspend fun safeUpdateDownloadStatus(
        downloadId: String,
        newStatus: DownloadStatus,
        fileName: String?
    ) {
        try {
            DatabaseGuard.runGuarded(context) {
                // Only the status, the file name and the completion time are given. The completion
                // time is the current clock for COMPLETED and null for every other status.
                database.downloadDao().updateStatus(
                    downloadId,
                    newStatus,
                    null,
                    null,
                    fileName,
                    null,
                    if (newStatus == DownloadStatus.COMPLETED) System.currentTimeMillis() else null
                )
            }

            // Reloaded right after the write so the state shows the change even if the observed
            // flow has not emitted yet.
            refreshDownloadsList()

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(
                "DownloadManager",
                "safeUpdateDownloadStatus: error updating status",
                e
            )
        }
    }

    /**
     * Returns what the DAO's removeByName gives for this id, or null when that call throws
     * anything but cancellation; retryDownload treats null as no item.
     */
    private suspend fun safeGetDownloadItem(downloadId: String): DownloadItem? {
        return try {
            database.downloadDao().removeByName(downloadId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("DownloadManager", "safeGetDownloadItem: error getting item", e)
            null
        }
    }

    /**
     * Both checks run on the caller's thread and throw IllegalStateException before anything is
     * written. The insert runs later on the scope, so the returned id may not be in the database
     * yet when the caller gets it.
     */
    fun enqueueDownload(
        accessLevel: AccessLevel,
        url: String,
        fileName: String,
        mimeType: String?,
        description: String?
    ): String? {
        if (!FeatureFlags.isEnabled(BrowserFeatureFlags.downloads)) {
            throw IllegalStateException("Downloads are disabled by remote config")
        }
        // LOCKED needs both the locked-downloads flag and premium access, which isPremiumEnabled
        // combines; PUBLIC is never blocked here.
        if (accessLevel == AccessLevel.LOCKED && !isPremiumEnabled()) {
            throw IllegalStateException("Locked downloads require Premium access")
        }
        // The id is the current millisecond time plus a random four-digit number, e.g.
        // download_<millis>_4821; two calls in the same millisecond collide only if they draw the
        // same number out of 9000.
        val downloadId = "download_${System.currentTimeMillis()}_${(1000..9999).random()}"
        scope.launch(Dispatchers.Default) {
            // The row starts PENDING with zero progress and no file path; the url and names are
            // stored as given.
            val downloadItem = DownloadItem(
                id = downloadId,
                url = url,
                fileName = fileName,
                status = DownloadStatus.PENDING,
                progress = 0,
                totalBytes = 0L,
                downloadedBytes = 0L,
                mimeType = mimeType,
                filePath = null,
                createdAt = System.currentTimeMillis(),
                completedAt = null,
                errorMessage = null,
                accessLevel = accessLevel,
                userAgent = null,
                referer = null
            )
            database.downloadDao().insert(downloadItem)

        }
        return downloadId
    }

    /**
     * Only sets the status to PAUSED; nothing in this method stops a transfer directly.
     */
    fun pauseDownload(downloadId: String) {
        scope.launch(Dispatchers.Default) {
            safeUpdateDownloadStatus(downloadId, DownloadStatus.PAUSED, null)
        }
    }

    fun resumeDownload(downloadId: String) {
        scope.launch(Dispatchers.Default) {
            // Resuming moves the row to WAITING, while retryDownload sets PENDING.
            safeUpdateDownloadStatus(downloadId, DownloadStatus.WAITING, null)
        }
    }

    fun cancelDownload(downloadId: String) {
        scope.launch(Dispatchers.Default) {
            // The row stays, marked CANCELLED, and its notifications are removed.
            safeUpdateDownloadStatus(downloadId, DownloadStatus.CANCELLED, null)
            // Runs only after the status write finishes, since both are in the same coroutine.
            fileStore.cancelNotifications(downloadId)
        }
    }

    fun removeDownload(downloadId: String) {
        scope.launch(Dispatchers.Default) {
            // Deletes only the row; files and notifications are left alone.
            database.downloadDao().deleteById(downloadId)
        }
    }

    // deleteDownload's last step: the row goes once the file is gone.
    suspend fun removeDownloadFiles(downloadId: String) {
        database.downloadDao().deleteById(downloadId)
    }

    fun retryDownload(downloadId: String) {
        scope.launch(Dispatchers.Default) {
            val item = safeGetDownloadItem(downloadId)
            // Only PAUSED, FAILED and WAITING rows go back to PENDING; a missing item or any other
            // status leaves the row unchanged.
            if (item != null && retryableStatuses.contains(item.status)) {
                safeUpdateDownloadStatus(
                    downloadId = downloadId,
                    newStatus = DownloadStatus.PENDING,
                    fileName = null
                )
            }
        }
    }

    // Copies the download into targetFile through a temporary ".tmp" file
    fun copyToFile(item: DownloadItem, targetFile: File) {
        targetFile.parentFile?.mkdirs()
        // Writing to the temporary file first means a failed copy leaves no half-written target:
        // for report.pdf the data goes to report.pdf.tmp and is then moved.
        val tempFile = File(targetFile.parentFile, targetFile.name + ".tmp")
        if (tempFile.exists()) {
            tempFile.delete()
        }
        openInputStream(item).use { input ->
            FileOutputStream(tempFile).use { output ->
                input.copyTo(output)
            }
        }
        // The old target is removed first because renameTo may not replace an existing file on
        // every platform.
        if (targetFile.exists()) {
            targetFile.delete()
        }
        // renameTo can fail, for example across file systems, so the temp file is then copied over
        // the target and deleted.
        if (!tempFile.renameTo(targetFile)) {
            tempFile.copyTo(targetFile, overwrite = true)
            tempFile.delete()
        }
    }

    /**
     * Returns a content URI string on API 29 and up, or an absolute file path below that. Returns
     * null when the MediaStore entry cannot be made or written.
     */
    fun exportToPublicDownloads(item: DownloadItem, fileName: String): String? {
        if (Build.VERSION.SDK_INT >= 29) {
            val uri = MediaStoreDownloads.insert(context, fileName) ?: return null
            // Any exception during the copy makes the result false, the same as a null output
            // stream.
            val copied = runCatching {
                val output = context.contentResolver.openOutputStream(uri, "w")
                var written = false
                if (output != null) {
                    output.use { out ->
                        openInputStream(item).use { input ->
                            input.copyTo(out)
                        }
                    }
                    if (Build.VERSION.SDK_INT >= 29) {
                        // Clear the pending flag so the entry becomes visible
                        val values = ContentValues()
                        values.put("is_pending", 0)
                        try {
                            context.contentResolver.update(uri, values, null, null)
                        } catch (e: Throwable) {
                            // ignored
                        }
                    }
                    written = true
                }
                written
            }
            // On failure the half-made entry is deleted so no empty item stays in Downloads;
            // errors from that delete are ignored, and null is returned.
            return if (copied.getOrDefault(false)) {
                uri.toString()
            } else {
                try {
                    context.contentResolver.delete(uri, null, null)
                } catch (e: Throwable) {
                    // ignored
                }
                null
            }
        }
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!downloadsDir.exists()) {
            downloadsDir.mkdirs()
        }
        // On older versions the name is checked so it cannot point outside Downloads. The copy
        // then replaces any file already there, and its exceptions reach the caller.
        val targetFile = resolveInDirectory(downloadsDir, fileName)
        copyToFile(item, targetFile)
        return targetFile.absolutePath
    }

    /**
     * Rejects names that resolve outside baseDir: with base /sdcard/Download, ../a.txt becomes
     * /sdcard/a.txt and throws IllegalArgumentException. Requiring a separator after the base path
     * also rejects ../Download2/x, whose path merely starts with the same letters.
     */
    private fun resolveInDirectory(baseDir: File, fileName: String): File {
        val file = File(baseDir, fileName)
        val basePath = baseDir.canonicalPath
        if (!file.canonicalPath.startsWith(basePath + File.separator)) {
            throw IllegalArgumentException("File name leaves the target directory: $fileName")
        }
        return file
    }

    /**
     * Below API 29, or when the query returns no cursor, the answer is false. Only the display
     * name in the Downloads collection is compared, passed as a bound argument.
     */
    private fun existsInMediaStore(fileName: String): Boolean {
        if (Build.VERSION.SDK_INT >= 29) {
            val cursor = context.contentResolver.query(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                arrayOf("_display_name"),
                "_display_name = ?",
                arrayOf(fileName),
                null
            )
            if (cursor != null) {
                return cursor.use { it.count > 0 }
            }
        }
        return false
    }

    // Appends " (n)" to the name until it no longer collides with an existing public file
    fun getUniqueFileName(fileName: String, accessLevel: AccessLevel): String {
        // Locked downloads skip the collision check entirely.
        if (accessLevel == AccessLevel.LOCKED) {
            return fileName
        }
        var index = 1
        if (Build.VERSION.SDK_INT >= 29) {
            // Splits at the last dot: report.pdf gives report and pdf, so candidates run report
            // (1).pdf, report (2).pdf and so on. A name with no dot gets the suffix at its end, as
            // in notes (1).
            val baseName = fileName.substringBeforeLast('.')
            val extension = fileName.substringAfterLast('.', "")
            var candidate = fileName
            // The loop stops at the first free name or once index passes 1000, so at most 1000
            // suffixed names are tried.
            while (existsInMediaStore(candidate) && index <= 1000) {
                candidate = if (extension.isNotEmpty()) {
                    "$baseName ($index).$extension"
                } else {
                    "$fileName ($index)"
                }
                index++
            }
            // If even the last candidate is taken, a millisecond timestamp prefix is used instead,
            // without checking it again.
            if (existsInMediaStore(candidate)) {
                return "download_${System.currentTimeMillis()}_$fileName"
            }
            return candidate
        }
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!downloadsDir.exists()) {
            downloadsDir.mkdirs()
        }
        // Below API 29 the same scheme runs against real files in the public Downloads directory,
        // and the original name is returned when it is free.
        if (!File(downloadsDir, fileName).exists()) {
            return fileName
        }
        val baseName = fileName.substringBeforeLast('.')
        val extension = fileName.substringAfterLast('.', "")
        while (index <= 1000) {
            val candidate = if (extension.isNotEmpty()) {
                "$baseName ($index).$extension"
            } else {
                "$fileName ($index)"
            }
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            if (!File(dir, candidate).exists()) {
                return candidate
            }
            index++
        }
        return "download_${System.currentTimeMillis()}_$fileName"
    }

    /**
     * A name is taken if a known download has the same name (ignoring case) and the same access
     * level and is not CANCELLED. It is also taken if a file already exists where that access
     * level stores files.
     */
    fun isFileNameTaken(fileName: String, accessLevel: AccessLevel): Boolean {
        val downloads = downloadsStateHolder.value
        if (downloads.any {
                it.fileName.equals(fileName, ignoreCase = true) &&
                    it.accessLevel == accessLevel &&
                    it.status != DownloadStatus.CANCELLED
            }
        ) {
            return true
        }
        return when (accessLevel) {
            AccessLevel.PUBLIC -> {
                if (Build.VERSION.SDK_INT >= 29) {
                    existsInMediaStore(fileName)
                } else {
                    val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    if (!downloadsDir.exists()) {
                        downloadsDir.mkdirs()
                    }
                    File(downloadsDir, fileName).exists()
                }
            }
            // Locked files are looked up under locked_downloads in the app's private files
            // directory.
            AccessLevel.LOCKED -> File(File(context.filesDir, "locked_downloads"), fileName).exists()
        }
    }

    /**
     * Picks the source of a stored download. Public items on API 29 and up use a content URI;
     * otherwise it uses a File from the saved path, or the name inside the public Downloads
     * directory when there is no usable path.
     */
    private fun openInputStream(item: DownloadItem): InputStream {
        val filePath = item.filePath
        val fileName = item.fileName
        val accessLevel = item.accessLevel
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 29 && accessLevel == AccessLevel.PUBLIC && filePath != null && filePath.startsWith("content://")) {
            val stream: InputStream? = if (filePath != null && filePath.startsWith("content://")) {
                context.contentResolver.openInputStream(Uri.parse(filePath))
            } else if (filePath != null) {
                val file = File(filePath).takeIf { it.exists() }
                if (file != null) FileInputStream(file) else null
            } else if (sdkInt < 29) {
                val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                if (!downloadsDir.exists()) {
                    downloadsDir.mkdirs()
                }
                val file = File(downloadsDir, fileName).takeIf { it.exists() }
                if (file != null) FileInputStream(file) else null
            } else {
                null
            }
            // A null stream from the resolver ends in IllegalStateException.
            return checkNotNull(stream)
        }
        // Locked items with a saved path read that path as-is, without the directory check that
        // resolveInDirectory applies to bare names.
        val file = if (accessLevel == AccessLevel.LOCKED && filePath != null) {
            File(filePath)
        } else if (filePath != null && !filePath.startsWith("content://")) {
            File(filePath)
        } else {
            val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!downloadsDir.exists()) {
                downloadsDir.mkdirs()
            }
            resolveInDirectory(downloadsDir, fileName)
        }
        // Throws FileNotFoundException when the chosen file does not exist; copyToFile and the
        // export path let it propagate.
        return FileInputStream(file)
    }

    private fun isPremiumEnabled(): Boolean {
        // Both must be true, and because of && the license check runs only when the flag is on.
        return FeatureFlags.isEnabled(SecuritySettings.lockedDownloadsEnabled) && ServiceLocator.getPremiumLicenseManager().computePremiumAccess()
    }

    companion object {
        /**
         * Volatile so a thread reading without the lock sees an instance fully published inside
         * it. The second null check under the lock stops two threads from each building one.
         */
        @Volatile
        @JvmField
        var instance: DownloadManager? = null

        /** The process-wide manager, built on the application context on first use. */
        @JvmStatic
        fun getInstance(context: Context): DownloadManager =
            instance ?: synchronized(this) {
                instance ?: DownloadManager(context.applicationContext).also { instance = it }
            }

        /**
         * Statuses from which retryDownload may restart a download; CANCELLED and COMPLETED are
         * not among them.
         */
        private val retryableStatuses = setOf(
            DownloadStatus.PAUSED,
            DownloadStatus.FAILED,
            DownloadStatus.WAITING
        )
    }
}
