/*
 * Downloads a file as up to four contiguous byte ranges, with resumable parts under a per-download
 * temporary directory. It first splits the size into ranges and loads or seeds a
 * segments.properties state. Then it keeps earlier parts only while the stored size and validators
 * agree. It counts bytes already on disk, runs ItemProcessingTask over the ranges and checks every
 * result for integrity. Only then does it join the parts into the final file and remove the
 * temporary state.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.min

class MultipartDownloadJob(
    private val request: MultipartRequest,
    private val multipartHelper: MultipartFile
) {
    suspend fun run(): FetchResult? {
        val downloadable = request.download
        val remoteFile = request.remoteInfo
        val size = downloadable.totalBytes
        // A size of zero or less is reported through Failures.illegalArgument; null is returned if
        // that call returns.
        if (!(size > 0)) {
            Failures.illegalArgument("Failed requirement.")
            return null
        }

        val numSegments = 4.coerceIn(1, 4)
        // Never more segments than bytes: size 3 gives three one-byte ranges.
        val segmentCount = min(numSegments.toLong(), size).toInt()
        val baseSize = size / segmentCount
        val remainder = size % segmentCount

        val ranges = ArrayList<SegmentRange>(segmentCount)
        var start = 0L
        for (i in 0 until segmentCount) {
            // The remainder bytes go one each to the first ranges: size 10 gives 0-2, 3-5, 6-7,
            // 8-9.
            val workerRemainder = if (i < remainder) 1L else 0L
            val length = baseSize + workerRemainder
            val end = start + length - 1
            ranges.add(SegmentRange(start, end))
            start = end + 1
        }

        val tempParent = multipartHelper.rootDir
        val tempDir = File(tempParent, "multipart/${downloadable.id}")
        if (!tempDir.exists() && !tempDir.mkdirs()) {
            Failures.illegalState("Unable to create multipart temporary directory")
            return null
        }

        val segmentStateFile = File(tempDir, "segments.properties")
        val store = SegmentStore(segmentStateFile, size)
        synchronized(store.lock) {
            // Persisted state is read only when memory holds none and the file exists; totalBytes
            // is then seeded with the current size if absent.
            val effectiveProperties = if (store.properties.isEmpty() && segmentStateFile.exists()) {
                FileInputStream(segmentStateFile).use { fis -> 
                    store.properties.load(fis) 
                    store.properties
                }
            } else {
                store.properties
            }
            if (effectiveProperties.getProperty("totalBytes") == null) effectiveProperties.setProperty("totalBytes", size.toString())
        }

        val etag = remoteFile.entityTag
        val lastModified = remoteFile.lastModified
        // Existing parts are reused only while the stored size and validators still match
        val shouldResume = synchronized(store.lock) {
            val effectiveProperties = store.properties
            val storedEtag = effectiveProperties.getProperty("entityTag")
            val storedModified = effectiveProperties.getProperty("lastModified")
            // Without a state file nothing stored can contradict the remote file, so resuming is
            // allowed.
            if (!segmentStateFile.exists()) {
                true
            } else {
                val storedSizeStr = effectiveProperties.getProperty("totalBytes")
                val storedSize = storedSizeStr?.toLongOrNull() ?: -1L
                if (storedSize != size) {
                    false
                } else if (storedEtag == null && storedModified == null) {
                    true
                } else {
                    (storedEtag != null && storedEtag == etag) || (storedModified != null && storedModified == lastModified)
                }
            }
        }
        if (!shouldResume) {
            // A mismatch discards every part and the stored state so all segments start from zero.
            tempDir.listFiles()?.forEach { file -> file.deleteRecursively() }
            synchronized(store.lock) {
                store.properties.clear()
                store.file.delete()
            }
        }

        try {
            val state = SegmentState(downloadable, remoteFile, store, tempDir)

            val segmentResults = mutableListOf<Long>()
            ranges.forEachIndexed { index, range ->
                val partFile = File(tempDir, "$index.part")
                segmentResults.add(
                    if (store.findCompletedSegment(index, range, partFile) != null) range.end - range.start + 1
                    else store.existingBytes(index, range, partFile)
                )
            }

            val initialDownloaded = segmentResults.sum()

            // Starting from bytes already on disk makes reported progress resume instead of
            // restarting at zero.
            val progressCounter = AtomicLong(initialDownloaded)
            val startTime = AtomicLong(System.currentTimeMillis())
            request.onProgress(initialDownloaded, size)
            val sink = DownloadSink(progressCounter, startTime, request, size)

            val results = FontCompat.runSuspend(ItemProcessingTask(ranges, multipartHelper, state, sink, null))

            // Any failed segment aborts without joining and leaves the parts and state for a later
            // resume.
            if (results.any { it == null }) return null
            if (!Integrity.verify(size, results.filterNotNull())) { error("Multipart segment integrity verification failed") }
            request.onProgress(size, size)

            val finalDest = MultipartFile.concatenateParts(ranges, tempDir, request.outputOptions)
            // State and parts are removed only after the final file has been built.
            store.clear()
            tempDir.deleteRecursively()

            return FetchResult(size, finalDest)
        } catch (e: IOException) {
            // These three exception types are handed to persistAndRethrow with the store; any
            // other exception propagates directly.
            MultipartFile.persistAndRethrow(store, e)
        } catch (e: IllegalStateException) {
            MultipartFile.persistAndRethrow(store, e)
        } catch (e: SecurityException) {
            MultipartFile.persistAndRethrow(store, e)
        }
    }
}
