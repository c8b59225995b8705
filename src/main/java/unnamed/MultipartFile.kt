/*
 * Represents one file of a multipart download and works out the name of the next part from the
 * previous one. It downloads single byte-range segments into "<index>.part" files, resuming from
 * what a ledger already recorded, and joins the finished parts into one output stream. Segment
 * failures record what was written before the exception is rethrown, so a later call can resume
 * from there.
 */
package unnamed

import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.nio.channels.FileChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class MultipartFile(val file: File) : StreamSource {

    suspend fun fetchAll(
        request: MultipartRequest
    ): Any? = coroutineScope(MultipartFetchBlock(request, this, null))

    @Throws(FileNotFoundException::class)
    override fun openChannel(): FileChannel = FileInputStream(file).channel

    /**
     * With no previous part the result wraps the same file; otherwise it names the part that
     * follows the previous one, or returns null when no name can be formed.
     */
    fun copy(state: RequestState, previous: MultipartFile?): MultipartFile? {
        if (previous == null) return MultipartFile(file)

        val flags = state.header
        // Numeric incrementing is used when there is no header; the extension scheme needs a
        // header whose 0x10 bit is clear or an old format.
        val padFileName = flags != null &&
            ((flags.bits and 0x10) == 0 || state.isOldFormat())

        val srcPath = previous.file.absolutePath
        val newPath: String? = if (!padFileName) {
            // Increment the last number in the path, e.g. "part09" -> "part10"
            val len = srcPath.length
            var e = len - 1
            // e ends on the last digit of the path, or at -1 if it has none; head then stops just
            // before that digit run, so a run that starts the path (or no digits) gives null.
            while (e >= 0 && !CharUtils.isDigit(srcPath[e])) e--
            val s2 = e + 1
            var head = e - 1
            while (head >= 0 && CharUtils.isDigit(srcPath[head])) head--

            if (head >= 0) {
                val from = head + 1
                val alloc = StringBuilder(len)
                alloc.append(srcPath, 0, from)
                var slot = e - from
                val digits = CharArray(slot + 1)
                srcPath.toCharArray(digits, 0, from, s2)
                // Carry over every digit that passes '9'
                while (slot >= 0 && ++digits[slot] == ':') {
                    digits[slot] = '0'
                    slot--
                }
                // When every digit carried, as in "a99" -> "a00", a leading '1' is added, giving
                // "a100".
                if (slot < 0) alloc.append('1')
                alloc.append(digits).append(srcPath, s2, len).toString()
            } else null
        } else {
            // Three-character extension: ".xyz" -> ".r00", ".r00" -> ".r01", ".r99" -> ".s00"
            val srcLen = srcPath.length
            if (srcLen > 4 && srcPath[srcLen - 4] == '.') {
                val sb = StringBuilder()
                val entry = srcLen - 3
                sb.append(srcPath, 0, entry)
                if (CharUtils.isDigit(srcPath[srcLen - 2]) && CharUtils.isDigit(srcPath[srcLen - 1])) {
                    val slot2 = CharArray(3)
                    srcPath.toCharArray(slot2, 0, entry, srcLen)
                    var i2 = 2
                    while (++slot2[i2] == ':') {
                        // If the first extension character also carries, as in ".999", it becomes
                        // 'a' and the result is ".a00".
                        if (i2 == 0) {
                            slot2[i2] = 'a'
                            break
                        }
                        slot2[i2] = '0'
                        i2--
                    }
                    sb.append(slot2)
                } else {
                    sb.append("r00")
                }
                sb.toString()
            } else null
        }

        // null when no next name can be formed from the previous path: there is no next part.
        return newPath?.let { MultipartFile(File(it)) }
    }

    suspend fun downloadSegment(
        index: Int,
        range: SegmentRange,
        state: SegmentState,
        sink: DownloadSink
    ): SegmentReport? {
        val dir = state.directory
        val ledger = state.store
        val info = state.info
        val baseUrl = info.baseUrl
        val storedEtag = info.etag

        val partName = index.toString() + ".part"
        val partFile = File(dir, partName)

        // A segment the ledger already has as complete is returned without any network request.
        val existing = ledger.completedSegment(index, range, partFile)
        if (existing != null) return existing

        val bytesSoFar = ledger.resumeOffset(index, range, partFile)
        // For example, with range.start 1000 and 500 bytes already in the part file, the request
        // asks for "bytes=1500-<end>" and the response must start "bytes 1500-".
        val requestFrom = range.start + bytesSoFar

        val resp = RequestResult.get(
            state.source.url,
            info.userAgent,
            info.authorization,
            "bytes=" + requestFrom + "-" + range.end,
            storedEtag ?: baseUrl
        )
        val conn = resp.connection
        try {
            val code = conn.responseCode
            val contentRange = conn.getHeaderField("Content-Range")

            // The server must resume exactly at the requested offset
            if (code != 206 || contentRange == null
                || !contentRange.startsWith("bytes $requestFrom-", false)
            ) return null

            if (!IdentityCheck.matches(conn, storedEtag, baseUrl)) {
                throw IllegalStateException("Multipart remote identity changed")
            }

            // Appends only when earlier bytes are kept, so a fresh segment overwrites any old part
            // file.
            downloadRange(conn, partFile, bytesSoFar > 0L, sink)

            val report = SegmentReport(
                range.start,
                range.end,
                partFile.length(),
                conn.getHeaderField("ETag"),
                conn.getHeaderField("Last-Modified")
            )

            ledger.recordComplete(index, report)
            return report
        } catch (e: IOException) {
            // An identity mismatch thrown above lands in the IllegalStateException branch, so it
            // is recorded as partial too.
            recordPartialAndRethrow(state, index, range, partFile, e)
        } catch (e: IllegalStateException) {
            recordPartialAndRethrow(state, index, range, partFile, e)
        } finally {
            // The connection is closed on success, early null return and exception alike.
            conn.disconnect()
        }
    }

    companion object {
        suspend fun downloadRange(
            connection: HttpURLConnection,
            file: File,
            append: Boolean,
            sink: DownloadSink
        ) {
            val buffer = ByteArray(8192 * 4)
            val counter = ProgressCounter()
            // The 32 KiB buffer and counter go to the copy block, which runs on the IO dispatcher.
            withContext(Dispatchers.IO, PartCopyBlock(file, append, connection, buffer, counter, sink, null))
        }

        /**
         * Writes the part files "0.part", "1.part", ... of [file] in order into the
         * opened output and returns the first (up to 16) bytes written.
         */
        @Throws(IOException::class)
        fun concatenateParts(list: List<Int>, file: File, opener: StreamOpener): ByteArray {
            val buf = ByteArray(16)
            val output = opener.invoke() as OutputStream?
                ?: throw IllegalStateException("Unable to open multipart output")
            var filled = 0
            output.use { stream ->
                for (index in list.indices) {
                    val part = File(file, index.toString() + ".part")
                    val chunk = ByteArray(32768)
                    FileInputStream(part).use { input ->
                        while (true) {
                            val read = input.read(chunk)
                            if (read == -1) break
                            // Only the first 16 bytes overall are captured, even when they span
                            // more than one part.
                            if (filled < 16) {
                                val count = minOf(read, 16 - filled)
                                System.arraycopy(chunk, 0, buf, filled, count)
                                filled += count
                            }
                            stream.write(chunk, 0, read)
                        }
                    }
                }
                stream.flush()
            }
            // The result is shorter than 16 bytes when the parts hold less, for example 10 bytes
            // in total gives a 10-byte array.
            return buf.copyOf(filled)
        }

        fun recordPartialAndRethrow(
            u: SegmentState,
            i: Int,
            p: SegmentRange,
            file: File,
            e: Exception,
        ): Nothing {
            // A failure while recording is only logged, so the caller always gets the original
            // exception.
            runCatching { u.store.recordPartial(i, p, file) }
                .exceptionOrNull()
                ?.let { Log.w("MultipartDownload", "recordPartialAndRethrow: segment $i not recorded", it) }
            throw e
        }

        fun persistAndRethrow(q: SegmentStore, e: Exception): Nothing {
            // Persisting is done under the store's lock; failures are logged and the original
            // exception is rethrown.
            runCatching { synchronized(q.lock) { q.persist() } }
                .exceptionOrNull()
                ?.let { Log.w("MultipartDownload", "persistAndRethrow: resume state lost", it) }
            throw e
        }
    }
}
