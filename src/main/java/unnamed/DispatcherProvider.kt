package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher MultiTaskCoroutine hands its blocking work to (saving page states, refreshing catalog caches,
 * loading icons): the IO pool.
 */
object DispatcherProvider {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
