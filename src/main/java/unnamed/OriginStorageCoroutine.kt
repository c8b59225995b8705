package unnamed

import android.webkit.ValueCallback
import android.webkit.WebStorage
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// The variant selects which operation is run for the given origin.
class OriginStorageCoroutine(
    private val origin: String,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Any? {
    /** The form the Java callers use (no completion). */
    constructor(origin: String, completion: Any?, variant: Byte) : this(origin, variant)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (variant.toInt()) {
            // Suspends until the callback resumes cont, since WebStorage reports the quota
            // asynchronously.
            3 -> suspendCancellableCoroutine<Any?> { cont ->
                WebStorage.getInstance().getQuotaForOrigin(origin, ValueCallback<Long> { cont.resume(it) })
            }
            4 -> suspendCancellableCoroutine<Any?> { cont ->
                WebStorage.getInstance().getUsageForOrigin(origin, ValueCallback<Long> { cont.resume(it) })
            }
            // Returns Unit so every branch yields a value for the Any? result.
            2 -> {
                ServiceLocator.getBrowserSettings().setWebSearchEngine(origin)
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
                ServiceLocator.getBrowserSettings()
                DataStoreManager.initSaveString("last_web_url", origin)
                Unit
            }
        }
    }
}
