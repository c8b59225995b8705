package unnamed

import android.webkit.ValueCallback
import android.webkit.WebStorage
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One suspend block per operation on a single string (an origin, URL or engine id); the variant
 * selects the operation:
 * - 3 / 4: WebStorage quota / usage of the origin (a Long, reported asynchronously);
 * - 2: stores the web search engine (BrowserSettings.setWebSearchEngine);
 * - any other (5 from WebAppActivity): remembers the URL as "last_web_url".
 */
class OriginStorageCoroutine(
    private val origin: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Any? {

    constructor(origin: String, variant: Byte) : this(origin, null, variant)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (variant.toInt()) {
            // Suspends until WebStorage answers through its callback.
            3 -> suspendCancellableCoroutine<Any?> { cont ->
                WebStorage.getInstance().getQuotaForOrigin(origin, ValueCallback<Long> { cont.resume(it) })
            }
            4 -> suspendCancellableCoroutine<Any?> { cont ->
                WebStorage.getInstance().getUsageForOrigin(origin, ValueCallback<Long> { cont.resume(it) })
            }
            2 -> {
                ServiceLocator.getBrowserSettings().setWebSearchEngine(origin)
                Unit
            }
            else -> {
                // Read back by ContinuationDispatcher (DataStoreManager "last_web_url").
                DataStoreManager.initSaveString("last_web_url", origin)
                Unit
            }
        }
    }
}
