/*
 * Picks its collect behaviour by kind and casts the untyped source and extra to match, so a
 * mismatched pair fails with ClassCastException when collected. kind 0 retries the upstream, kinds
 * 1 and 2 wrap the collector in a VariantCollector, and any other kind combines an array of flows
 * into SettingsState values.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RetryingFlow(
    private val source: Any?,
    private val extra: Any?,
    private val kind: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            0 -> {
                // Collects the upstream again for as long as the predicate accepts the failure.
                var attempt = 0L
                while (true) {
                    // A null result ends the flow. Otherwise the predicate sees the failure and
                    // the retry count, starting at 0, and a refusal rethrows the failure.
                    val failure = collectCatching(source as UpstreamFlow, collector) ?: break
                    if (!(extra as RetryPredicate).shouldRetry(collector, failure, attempt)) throw failure
                    attempt++
                }
            }
            1 -> (source as Flow<Any?>).collect(VariantCollector(collector, extra as Function2<Any?, Any?, Any?>, 5))
            2 -> (source as Flow<Any?>).collect(VariantCollector(collector, extra as ValueHandler, 7))
            else -> {
                val flows = source as Array<Flow<Any?>>
                combineFlows(collector, ArrayFactory(flows, 0), EmitSettingsContinuation(null, extra as SettingsConfig), flows)
            }
        }
    }
}
