/*
 * Holds two coroutine handlers: one saves an edited bookmark from its two text fields, the other
 * removes a stored download together with its notifications and file.
 */
package unnamed

import android.util.Log
import com.torlelio.nextui.elements.TextInputEditText
import java.util.concurrent.CancellationException

suspend fun setPositiveButton(
    titleField: TextInputEditText,
    urlField: TextInputEditText,
    currentBookmark: Bookmark,
    bookmarkList: AdPresenter,
    index: Int,
) {
    val inputTitle = titleField.text.toString().trim()
    val inputUrl = urlField.text.toString().trim()
    // A title or URL that is blank after trimming, or a blocked scheme, leaves the list unchanged
    // with no feedback.
    if (inputTitle.isNotEmpty() && inputUrl.isNotEmpty()) {
        if (!BookmarkStore.isBlockedScheme(inputUrl)) {
            val updatedBookmark =
                Bookmark.withNameAndUrl(currentBookmark, inputTitle, inputUrl)
            bookmarkList.moveTab(updatedBookmark, index)
            bookmarkList.refreshTabs()
        }
    }
}

suspend fun DownloadManager.deleteDownload(name: String) {
    try {
        val downloadDao = database.downloadDao()
        // A null result from removeByName ends the call before any notification or file work.
        val download = downloadDao.removeByName(name) ?: return
        fileStore.cancelNotifications(name)
        AppHelper.deleteDownload(context, download)
        DatabaseGuard.runGuarded(context) {
            downloadDao.deleteById(name)
        }
        refreshDownloadsList()
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        Log.e("DownloadManager", "deleteDownload: error deleting download", ex)
    }
}
