package unnamed

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.torlelio.nextui.dialog.AlertDialogBuilder
import com.torlelio.superapp.R

/**
 * The browser menu's media download: with no candidate the page has no media to offer; otherwise
 * the candidates are listed by file name and the picked one is queued with the download manager,
 * to the default download place. userAgent and referrer are taken as given; the download queue
 * (DownloadManager.enqueueDownload) carries neither.
 */
object MediaOpener {
    @JvmStatic
    fun open(context: Context, candidates: List<MediaEntry>, userAgent: String?, referrer: String?) {
        if (candidates.isEmpty()) {
            Toast.makeText(context, R.string.browser_media_none, Toast.LENGTH_SHORT).show()
            return
        }
        val names = candidates.map { DownloadStarter.resolveFileName(it.url, null, it.mimeType) }
        AlertDialogBuilder(context)
            .setTitle(R.string.browser_media_pick)
            .setItems(names.toTypedArray<CharSequence>()) { _, which ->
                val entry = candidates[which]
                try {
                    DownloadManager.getInstance(context)
                        .enqueueDownload(AudioState.getDownloadVisibility(), entry.url, names[which], entry.mimeType, null)
                } catch (e: IllegalStateException) {
                    // Downloads off, or a locked place without premium: nothing is queued.
                    Log.w("MediaOpener", "media download not queued", e)
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
