package unnamed

import kotlin.coroutines.Continuation

/**
 * What ProfileRefreshContinuation refreshes: `refresh` is the suspend call it runs once, called
 * with that continuation (its result or COROUTINE_SUSPENDED).
 */
interface RefreshSource {
    fun refresh(continuation: Continuation<*>): Any?
}
