package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex

/** What every download start shares: the lock around the concurrency check, and retry counts by download id. */
object DownloadStartCoordinator {
    @JvmField
    val startMutex = Mutex()

    @JvmField
    val retryAttempts = ConcurrentHashMap<String, Int>()
}
