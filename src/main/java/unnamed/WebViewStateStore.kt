package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The saved WebView states of a surface, one file per key under cache/webview_state (the file name
 * is the key's hex). saveJob is the running save; stateFile the last file written.
 */
class WebViewStateStore(@JvmField val context: Context) {
    @JvmField var saveJob: Job? = null
    @JvmField var stateFile: String? = null

    suspend fun save(key: String?, state: Bundle): String? = withContext(Dispatchers.IO) {
        val dir = File(context.cacheDir, "webview_state")
        dir.mkdirs()
        val file = File(dir, (key ?: "unknown").toByteArray().joinToString("") { "%02x".format(it) })
        val parcel = Parcel.obtain()
        try {
            state.writeToParcel(parcel, 0)
            file.writeBytes(parcel.marshall())
        } finally {
            parcel.recycle()
        }
        stateFile = file.path
        file.path
    }

    companion object {
        /** The state saved in path, or null when it is missing or unreadable. */
        @JvmStatic
        fun load(path: String?): Bundle? {
            val file = path?.let { File(it) }?.takeIf { it.isFile } ?: return null
            val parcel = Parcel.obtain()
            return try {
                val bytes = file.readBytes()
                parcel.unmarshall(bytes, 0, bytes.size)
                parcel.setDataPosition(0)
                parcel.readBundle(WebViewStateStore::class.java.classLoader)
            } catch (e: RuntimeException) {
                null
            } finally {
                parcel.recycle()
            }
        }
    }
}
