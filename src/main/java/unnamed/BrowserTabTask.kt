package unnamed

import android.net.Uri
import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A browser tab's suspend blocks that R8 merged under one class, picked by kind: 0 the page task
 * of the tab's setup callbacks (WebViewActionRunner kind 4), 5 the step onResume starts, 6 the
 * microphone a "TRIGGER_MICROPHONE" start asks for, 8 the tab preview saved as the tab list opens.
 * Kinds 1-4 and 7 are built only by files kept out of the build, and have no body here.
 */
class BrowserTabTask(
    @JvmField val fragment: BrowserTabFragment,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0, 5 -> {
                // its body stands in no file; nothing in its caller says more
            }
            6 -> fragment.suggestionsController?.showVoiceSheet()
            8 -> saveTabPreview(scope)
            else -> throw IllegalStateException("BrowserTabTask kind $kind has no body")
        }
    }

    /** As the toolbar menu's tab list does: the current page is captured for the list; a failure only logs. */
    private suspend fun saveTabPreview(scope: CoroutineScope) {
        val source = fragment.previewBinder ?: return
        val host = source.webView.url?.let { Uri.parse(it).host }
        val key = (fragment.viewModel.tabId.value ?: "") + "|" + (host ?: "")
        try {
            PreviewCaptureTask(fragment.previewThrottle, key, source, null, 0).invoke(scope)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Log.w("BrowserTabFragment", "openTabList: tab preview not saved", e)
        }
    }
}
