package unnamed

import android.webkit.ValueCallback
import android.webkit.WebStorage
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/*
 * OUT OF THE BUILD (not in compile-list.txt). OriginStorageCoroutine's variants 0, 1 (a FetchTask for the origin:
 * FetchTaskCoroutine and this Options exist nowhere), 3 and 4 (the origin's WebStorage quota and usage), moved here
 * unchanged: nothing in the tree constructs them (WebAppActivity builds variant 5, CallbackDispatcher variant 2).
 */
class OriginStorageCoroutineKinds(
    private val origin: String,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Any? {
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
            1 -> {
                val task = FetchTask(origin)
                withContext(Dispatchers.Default, FetchTaskCoroutine(task, 9))
            }
            0 -> suspendCancellableCoroutine<Any?> { cont ->
                FetchTask(origin).execute(Options(cont, 0))
            }
            else -> throw IllegalStateException("OriginStorageCoroutine variant $variant is not here")
        }
    }
}
