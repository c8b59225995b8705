package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity
import kotlinx.coroutines.launch

/**
 * The bookmarks screen's document pickers: kind 0 (CreateDocument) writes the export to the chosen
 * file, kind 1 (OpenDocument) imports from it. A cancelled picker (no URI) does nothing.
 */
class DocumentResultCallback(private val activity: BookmarksActivity, private val kind: Int) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        val uri = result ?: return
        activity.lifecycleScope.launch {
            if (kind == 0) activity.exportBookmarks(uri) else activity.importBookmarksFrom(uri)
        }
    }
}
