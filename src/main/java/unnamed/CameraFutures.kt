package unnamed

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import kotlinx.coroutines.guava.await

// CameraX's future steps under the names ListSubmitTask uses to await a list of surfaces (as CameraX's
// DeferrableSurfaces does: every surface future, cancellation not passed on, gathered into one list future).

object FutureAwait {
    suspend fun await(future: ListenableFuture<*>): Any? = future.await()
}

object FutureUtil {
    /** The future with cancellation not passed on to it. */
    @JvmStatic
    fun <V> wrap(future: ListenableFuture<V>): ListenableFuture<V> = Futures.nonCancellationPropagating(future)
}

object ExecutorUtils {
    @JvmStatic
    fun executor(): Executor = CameraXExecutors.directExecutor()
}

/**
 * One future of all [futures]' values in order: with [allMustSucceed] the first failure fails it, otherwise a failed
 * future gives null in its place. Listeners run on [executor]'s terms (CameraX's direct executor here).
 */
fun FutureList(futures: Collection<ListenableFuture<*>>, allMustSucceed: Boolean, executor: Executor): ListenableFuture<List<Any?>> =
    if (allMustSucceed) Futures.allAsList<Any?>(futures) else Futures.successfulAsList<Any?>(futures)
