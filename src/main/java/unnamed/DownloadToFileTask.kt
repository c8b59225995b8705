/*
 * Copies an HTTP connection's body into a file, appending or overwriting, and passes each chunk's
 * byte count to the callback; use closes both streams even when the copy throws.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection

class DownloadToFileTask(
    private val file: File,
    private val append: Boolean,
    private val connection: HttpURLConnection,
    private val bufferTemplate: ByteArray,
    private val counterTemplate: MutableIntHolder,
    private val callback: suspend (Int) -> Unit,
) {

    suspend fun run() {
        return FileOutputStream(file, append).use { out ->
            connection.inputStream.use { inputStream ->
                while (run {
                        // The holder carries the read count to the loop test, the write and the
                        // callback; a count of -1 ends the loop.
                        counterTemplate.value = inputStream.read(bufferTemplate)
                        counterTemplate.value
                    } != -1
                ) {
                    // A cancelled coroutine stops here, before the chunk is written.
                    currentCoroutineContext().ensureActive()
                    out.write(bufferTemplate, 0, counterTemplate.value)
                    callback(counterTemplate.value)
                }
            }
        }
    }

}
