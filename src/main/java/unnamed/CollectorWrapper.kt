/*
 * Wraps a downstream FlowCollector and writes into a caller-supplied ValueHolder, so the last
 * forwarded value or a downstream failure can be read after emission.
 */
package unnamed
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 forwards only values that differ from the previous one; mode 1 records a
// downstream failure in [state] before rethrowing it.
internal class CollectorWrapper : FlowCollector<Any?> {
    val downstream: FlowCollector<Any?>
    val state: ValueHolder
    val mode: Byte

    constructor(downstream: FlowCollector<Any?>, state: ValueHolder) {
        this.mode = 1
        this.downstream = downstream
        this.state = state
    }

    constructor(flow: Result3, state: ValueHolder, downstream: FlowCollector<Any?>) {
        this.mode = 0
        this.downstream = downstream
        this.state = state
    }

    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            1 -> try {
                downstream.emit(value)
            } catch (e: Throwable) {
                // The exception replaces whatever the holder held, so a later reader of state sees
                // the failure.
                state.value = e
                throw e
            }

            0 -> {
                val firstValue = state.value
                // The UNINITIALIZED marker lets the first value through; after that, comparison
                // uses equals, so equal but distinct objects are dropped as repeats.
                if (firstValue === AttributeTypes.UNINITIALIZED || firstValue != value) {
                    state.value = value
                    downstream.emit(value)
                }
            }
        }
    }
}
