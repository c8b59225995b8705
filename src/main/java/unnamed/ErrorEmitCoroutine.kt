/*
 * Used as a flow error handler: emits one ErrorPayload built from a newly created state plus two
 * nulls, whatever throwable arrives.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorEmitCoroutine(
    private val source: ErrorFlowSource,
) : suspend (FlowCollector<ErrorPayload>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ErrorPayload>, error: Throwable) {
        val payload = ErrorPayload(source.stateFactory.create(null), null, null)
        error.message
        collector.emit(payload)
    }
}
