/*
 * Coroutine block that picks one of the source's three flows by kind (0 first, 1 second, any other
 * value third) and collects it with a collector built from the same source and kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectBlock(
    private val source: FlowSource2,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each kind collects one of the source's three flows
        val localFlow = when (kind.toInt()) {
            0 -> source.flows.first
            1 -> source.flows.second
            else -> source.flows.third
        }
        localFlow.collect(FlowCollectorImpl(source, kind))
    }
}
