/*
 * Answers two queries for the AdPresenter. It runs a script in presenter.state to read the page
 * language, and it turns the owner activity's update check into an UpdateCheckState.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.torlelio.superapp.app.base.BaseActivity
import kotlinx.coroutines.suspendCancellableCoroutine

internal class LanguageDetector(
    private val presenter: AdPresenter
) {

    // Reads the page language from the html lang attribute or the Content-Language meta tag.
    suspend fun detectLanguage(): String {
        // The script prefers the html lang attribute, then xml:lang, then the first
        // Content-Language meta tag, and yields an empty string when none is set. The continuation
        // is handed to ContinuationCallback together with evaluateJavascript's result.
        return suspendCancellableCoroutine { cont ->
            val script = """
                (function() {
                  var lang = document.documentElement.lang
                    || document.documentElement.getAttribute('xml:lang')
                    || '';
                  var metaLang = '';
                  var metaTags = document.getElementsByTagName('meta');
                  for (var i = 0; i < metaTags.length; i++) {
                    if (metaTags[i].httpEquiv === 'Content-Language') {
                      metaLang = metaTags[i].content;
                      break;
                    }
                  }
                  return lang || metaLang;
                })();
            """.trimIndent()
            presenter.state.evaluateJavascript(
                script,
                ContinuationCallback<String>(
                    cont,
                    0
                )
            )
        }
    }

    // Falls back to an empty state when the owner is not a BaseActivity or returns nothing.
    suspend fun checkEntitlementState(): UpdateCheckState {
        // A null owner gives the fallback, and so does a null checkForUpdate result. A non-null
        // owner that is not a FragmentActivity makes this cast throw ClassCastException.
        return (presenter.owner as FragmentActivity?).let {
            (it as? BaseActivity)?.checkForUpdate()?.let { result -> UpdateCheckState(result.state, result.updateAvailable) }
        } ?: UpdateCheckState(DownloadState.NONE, false)
    }
}
