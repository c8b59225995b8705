package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

/**
 * Public Downloads entries through MediaStore (API 29+).
 */
object MediaStoreDownloads {
    /**
     * Creates a pending entry named [fileName] in the public Downloads folder; the caller writes it
     * and then clears is_pending. Null when the resolver refuses the insert.
     */
    @JvmStatic
    fun insert(context: Context, fileName: String): Uri? {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, DownloadNotificationManager.mimeTypeOf(fileName))
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        return context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
    }
}
