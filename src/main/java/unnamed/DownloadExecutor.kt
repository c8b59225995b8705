package unnamed

import android.content.Context
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Fetches one download over HTTP(S) into its file, resuming a partial file with a Range request
 * when the server allows it. Progress goes to the database and the progress notification; a
 * pause or cancel set on the row stops the transfer at the next chunk. A public download is
 * fetched into the app's cache and then handed to the shared Downloads collection; a locked one
 * stays in the app's locked folder.
 */
class DownloadExecutor(
    private val context: Context,
    private val dao: DownloadDao,
    private val notifications: DownloadNotificationManager,
) {
    suspend fun execute(item: DownloadItem): JobResult {
        val file = if (item.accessLevel == AccessLevel.LOCKED) {
            AppHelper.getLockedFile(context, item.fileName, item.id)
        } else {
            File(File(context.cacheDir, "downloads").apply { mkdirs() }, item.id)
        }
        val offset = if (file.exists() && item.downloadedBytes > 0L) file.length() else 0L
        val connection = try {
            (URL(item.url).openConnection() as HttpURLConnection).apply {
                instanceFollowRedirects = true
                connectTimeout = 15000
                readTimeout = 30000
                item.userAgent?.let { setRequestProperty("User-Agent", it) }
                item.referer?.let { setRequestProperty("Referer", it) }
                if (offset > 0L) setRequestProperty("Range", "bytes=$offset-")
            }
        } catch (e: IOException) {
            return fail(item, e.message ?: "Invalid address")
        }
        try {
            val code = try {
                connection.responseCode
            } catch (e: IOException) {
                return waitForNetwork(item, e)
            }
            val append = code == 206
            if (code != 200 && !append) {
                return fail(item, "HTTP $code")
            }
            val length = connection.contentLengthLong
            val total = if (length < 0L) 0L else if (append) offset + length else length
            var downloaded = if (append) offset else 0L
            var lastReport = 0L
            var stopped = false
            dao.update(item.copy(status = DownloadStatus.DOWNLOADING, totalBytes = total, downloadedBytes = downloaded))
            try {
                DownloadToFileTask(file, append, connection, ByteArray(64 * 1024), MutableIntHolder(), { count ->
                    downloaded += count
                    val now = System.currentTimeMillis()
                    if (now - lastReport >= 500L) {
                        lastReport = now
                        val current = dao.removeByName(item.id)
                        // Paused, cancelled or removed rows stop the transfer; the partial file stays for a resume.
                        if (current == null || current.status == DownloadStatus.PAUSED || current.status == DownloadStatus.CANCELLED) {
                            stopped = true
                            throw StopTransfer()
                        }
                        val progress = if (total > 0L) (downloaded * 100 / total).toInt() else 0
                        val updated = current.copy(progress = progress, totalBytes = total, downloadedBytes = downloaded)
                        dao.update(updated)
                        notifications.showDownloadProgress(updated)
                    }
                }).run()
            } catch (e: StopTransfer) {
                // Left as the user set it.
            } catch (e: IOException) {
                dao.removeByName(item.id)?.let { dao.update(it.copy(downloadedBytes = downloaded)) }
                return waitForNetwork(item, e)
            }
            if (stopped) {
                notifications.cancelNotifications(item.id)
                return JobResult.Success
            }
            val done = item.copy(
                status = DownloadStatus.COMPLETED,
                progress = 100,
                totalBytes = if (total > 0L) total else downloaded,
                downloadedBytes = downloaded,
                filePath = file.absolutePath,
                completedAt = System.currentTimeMillis(),
            )
            val path = if (item.accessLevel == AccessLevel.LOCKED) {
                file.absolutePath
            } else {
                // The shared copy gets a free name; the cache file is dropped once it is copied.
                val manager = DownloadManager.getInstance(context)
                val exported = manager.exportToPublicDownloads(done, manager.getUniqueFileName(item.fileName, AccessLevel.PUBLIC))
                    ?: return fail(item, "Could not save to Downloads")
                file.delete()
                exported
            }
            val completed = done.copy(filePath = path)
            dao.update(completed)
            notifications.showDownloadCompleted(completed)
            return JobResult.Success
        } finally {
            connection.disconnect()
        }
    }

    private suspend fun fail(item: DownloadItem, message: String): JobResult {
        val failed = (dao.removeByName(item.id) ?: item).copy(status = DownloadStatus.FAILED, errorMessage = message)
        dao.update(failed)
        notifications.showDownloadFailed(failed)
        return JobResult.Dead(message)
    }

    /** A lost connection: the row waits for the network and the job is tried again. */
    private suspend fun waitForNetwork(item: DownloadItem, error: IOException): JobResult {
        dao.removeByName(item.id)?.let { dao.update(it.copy(status = DownloadStatus.WAITING)) }
        return JobResult.Retry(5000L, error.message ?: "Network error")
    }

    private class StopTransfer : RuntimeException()
}
