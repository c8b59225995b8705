package unnamed

import android.webkit.WebStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// The variant selects which operation is run for the given origin.
class OriginStorageCoroutine(
    private val origin: String,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (variant.toInt()) {
            // Suspends until the callback resumes cont, since WebStorage reports the quota
            // asynchronously.
            3 -> suspendCancellableCoroutine<Any?> { cont ->
                WebStorage.getInstance().getQuotaForOrigin(origin, WebStorageCallback(cont, 4))
            }
            4 -> suspendCancellableCoroutine<Any?> { cont ->
                WebStorage.getInstance().getUsageForOrigin(origin, WebStorageCallback(cont, 5))
            }
            // Returns Unit so every branch yields a value for the Any? result.
            2 -> {
                ServiceLocator.instance().setWebSearchEngine(origin)
                Unit
            }
            1 -> {
                val task = FetchTask(origin)
                withContext(Dispatchers.Default, FetchTaskCoroutine(task, 9))
            }
            0 -> suspendCancellableCoroutine<Any?> { cont ->
                FetchTask(origin).execute(Options(cont, 0))
            }
            else -> {
                // Reached for any variant outside 0 to 4, including negative bytes; saves the
                // origin as the last web URL.
                ServiceLocator.instance()
                PrefsStore.instance.initSaveString2("last_web_url", origin)
                Unit
            }
        }
    }
}
