/*
 * Closes a session in one of two ways chosen by a byte. Kind 0 marks the shared state holder
 * closed under its lock and then closes the closer. Any other kind closes the closer and cancels
 * the session's coroutine scope.
 */
package unnamed

import kotlinx.coroutines.cancel

object CloseSessionCoroutine {
    suspend fun closeSession(
        session: SessionHandle,
        kind: Byte,
    ) {
        when (kind.toInt()) {
            0 -> {
                val stateHolder = session.stateHolder
                val reason = CloseReason(8)
                synchronized(stateHolder.lock) {
                    // The isClosed guard means a repeated close skips the state change and the
                    // listener notification, but the closer below still runs each time.
                    if (!stateHolder.isClosed) {
                        stateHolder.isClosed = true
                        stateHolder.state = SessionState.CLOSED
                        stateHolder.closeReason = reason
                        stateHolder.notifyStateChanged(SessionState.CLOSED, reason)
                        stateHolder.activeHandle = null
                        stateHolder.pendingHandle = null
                    }
                }
                session.closer.close()
            }
            else -> {
                session.closer.close()
                session.scopeHolder.scope.cancel(null)
            }
        }
    }
}
