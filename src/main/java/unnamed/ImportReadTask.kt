package unnamed

import android.net.Uri
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reads the picked document's bookmarks (kind 4, BookmarkHtml); null when it cannot be read. */
class ImportReadTask(
    private val activity: BookmarksActivity,
    private val uri: Uri,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> List<Bookmark>? {
    override suspend fun invoke(scope: CoroutineScope): List<Bookmark>? = try {
        activity.contentResolver.openInputStream(uri)?.use { stream ->
            BookmarkHtml.parse(stream.readBytes().toString(Charsets.UTF_8))
        }
    } catch (e: Exception) {
        null
    }
}
