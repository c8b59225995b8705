package unnamed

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
            // The tab list's preview goes through the fragment's own capture (launchPageCapture), which honours
            // the tab-previews setting and the one-capture-at-a-time throttle as every other capture does.
            8 -> fragment.previewBinder?.let { fragment.launchPageCapture(it.webView.url ?: "") }
            else -> throw IllegalStateException("BrowserTabTask kind $kind has no body")
        }
    }
}
