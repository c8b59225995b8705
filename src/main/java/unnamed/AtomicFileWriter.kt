/*
 * Serializes data into the target file through an OutputWrapper, then syncs the descriptor so the
 * bytes reach the device. A FileNotFoundException becomes StorageErrors.fileNotFound for the
 * parent directory; any other exception propagates.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream

internal class AtomicFileWriter(
    private val target: FileTarget,
    private val data: Any?,
) {

    suspend fun perform() {
        try {
            FileOutputStream(target.file).use {
                target.serializer.writeTo(data, OutputWrapper(it))
                it.fd.sync()
            }
        } catch (e: Exception) {
            throw if (e !is FileNotFoundException) e else StorageErrors.fileNotFound(
                target.file.parent,
                e
            )
        }
    }
}
