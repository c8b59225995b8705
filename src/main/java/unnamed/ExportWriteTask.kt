package unnamed

import android.net.Uri
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Writes the bookmarks export into the document the user picked (kind 0); true once written, false on any failure. */
class ExportWriteTask(
    private val activity: BookmarksActivity,
    private val uri: Uri,
    private val html: String,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = try {
        val stream = activity.contentResolver.openOutputStream(uri, "wt")
        if (stream == null) false else {
            stream.use { it.write(html.toByteArray(Charsets.UTF_8)) }
            true
        }
    } catch (e: Exception) {
        false
    }
}
