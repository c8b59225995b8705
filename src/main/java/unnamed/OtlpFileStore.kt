/*
 * Stores one log entry as an OTLP-encoded file. It loads the resource, merges the provider's
 * attributes with the entry's, and encodes a one-record batch. The bytes are then written under a
 * unique name in the FileLogStore directory.
 */
package unnamed

import android.util.Log
import java.io.File
import java.util.UUID

internal class OtlpFileStore(
    private val logStore: ILogFileStore,
    private val source: MapSource,
    private val resourceProvider: ResourceProvider
) : LogSink {

    override suspend fun save(entry: LogEntry) {
        val resource = source.load()

        val scopeAttrs = ImmutableMapFactory.merge(
            resourceProvider.attributes(),
            entry.attributes
        )

        // A missing timestamp uses the current wall clock converted from milliseconds, so 1500 ms
        // becomes 1,500,000,000 ns.
        val record = EncodableRecord(
            timestampNanos = entry.timestampNanos ?: (System.currentTimeMillis() * 1_000_000L),
            severity = entry.severity,
            body = entry.body,
            attributes = scopeAttrs,
            tr = entry.trace
        )

        val batch = listOf(record)
        val encoded = OtlpEncoder.encode(resource, batch)

        // Only the file steps sit inside try, so failures while loading, merging or encoding
        // propagate unchanged. Any Throwable raised here, including a failed FileLogStore cast, is
        // logged and rethrown as IllegalStateException.
        try {
            val baseDir = (logStore as FileLogStore).getFile()
            if (!baseDir.exists()) baseDir.mkdirs()

            val fileName = "${System.currentTimeMillis()}-${UUID.randomUUID()}.otlp"
            val targetFile = File(baseDir, fileName)
            val tmpFile = File(baseDir, "$fileName.tmp")

            // atomic write: write to .tmp, then rename
            tmpFile.writeBytes(encoded)
            if (!tmpFile.renameTo(targetFile)) {
                // rename failed, fall back to direct write
                targetFile.writeBytes(encoded)
                tmpFile.delete()
            }
        } catch (t: Throwable) {
            Log.w("OneSignal", "FileLogStore: save failed: ${t.message}")
            throw IllegalStateException("ILogFileStore.save returned false")
        }
    }
}
