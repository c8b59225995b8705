package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Flow operators under the names the app's code calls them by. */
object FlowOps {
    /** Drops each value equal to the one before it (kotlinx distinctUntilChanged). */
    @JvmStatic
    fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
