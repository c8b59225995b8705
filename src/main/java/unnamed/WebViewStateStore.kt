package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The saved WebView states of a surface, one file per key (cache/webview_state_<key>.parcel, the
 * files WebViewStates.pruneOldStates expires). saveJob is the running save; stateFile the last file written.
 */
class WebViewStateStore(@JvmField val context: Context) {
    @JvmField var saveJob: Job? = null
    @JvmField var stateFile: String? = null

    /** The first commit's save (MultiTaskContinuation kind 18): null when the cache is low or the state too large. */
    suspend fun save(key: String?, state: Bundle): String? = withContext(Dispatchers.IO) {
        val path = MultiTaskContinuation(context, key ?: "unknown", state, null, 18.toByte()).invokeSuspend(Unit) as String?
        stateFile = path
        path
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
            } catch (e: Exception) {
                null
            } finally {
                parcel.recycle()
            }
        }
    }
}
