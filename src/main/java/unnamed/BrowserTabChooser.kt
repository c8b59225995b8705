package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import com.torlelio.superapp.R

/*
 * The browser tab's file chooser under the names AppCoroutineTask kinds 11/12 (ResultHandler3's picker results) read:
 * the open request lives on the tab's web view (BrowserWebView.fileChooserHolder, whose pendingCallback is set while a
 * chooser is open), as the browser worker pointed out.
 */

/** The tab's chooser request, or null while the tab has no web view. */
val BrowserTabFragment.fileChooser: FileChooserHolder?
    get() = binding?.root?.findViewById<BrowserWebView>(R.id.webView)?.fileChooserHolder

/** The page's pending chooser callback; null when no chooser is open. */
val BrowserTabFragment.pendingChooser: Any?
    get() = fileChooser?.pendingCallback

/**
 * Answers the open chooser with the picked file (or null when nothing was picked) and clears it, so each request is
 * answered once. A pick the picker granted persistably keeps its read permission across restarts.
 */
@Suppress("UNCHECKED_CAST")
fun FileChooserHolder.deliverResult(uri: Uri?, persistable: Boolean) {
    val callback = pendingCallback as ValueCallback<Array<Uri?>?>? ?: return
    pendingCallback = null
    if (uri != null && persistable) {
        (activitySupplier.invoke() as Context).contentResolver
            .takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    callback.onReceiveValue(if (uri != null) arrayOf(uri) else null)
}
