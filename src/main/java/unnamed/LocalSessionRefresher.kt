/*
 * Depending on variant, either streams the session cache into SessionDataCollector or applies
 * SessionUpdateBlock to it. When that write throws, it falls back to updating the in-memory
 * session.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LocalSessionRefresher(
    private val host: CrashlyticsSessionController,
    private val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                val flow = host.sessionCache.data
                val emitScope = ErrorEmitCoroutine(host, null)
                // Errors from the cache flow pass through CatchingFlow with ErrorEmitCoroutine
                // before anything reaches the collector.
                val guardedFlow = CatchingFlow(flow, emitScope, 1)
                guardedFlow.collect(SessionDataCollector(host, 2))
                return
            }

            else -> {
                try {
                    host.sessionCache.updateData(SessionUpdateBlock(host, null, 0))
                    return
                } catch (e: Exception) {
                    e.message
                    // If the persisted update fails, the in-memory copy still receives the current
                    // time.
                    val current = host.localSessionData
                    val now = SessionClock.now()
                    // Only the second field is replaced; the mask keeps the others at their defaults
                    host.localSessionData = SessionData.copy(current, null, now, null, 5)
                    return
                }
            }
        }
    }
}
