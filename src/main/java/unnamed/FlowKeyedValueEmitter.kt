/*
 * Serves as a flow collector whose constructor picks one of two modes. Mode zero reads a key from
 * each emitted map and forwards that string or a fallback. Mode one drops values until a predicate
 * first fails. The BooleanRef passed in records that failure, so the flag persists across
 * emissions and is visible to whoever supplied it.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class FlowKeyedValueEmitter<T> : FlowCollector<T> {
    private var mode: Byte = 0
    private var collector: FlowCollector<T>? = null
    private var key: String? = null
    private var fallback: String? = null
    private var seen: Ref.BooleanRef? = null
    private var downstream: FlowCollector<T>? = null
    private var predicate: (suspend (T) -> Boolean)? = null

    constructor(collector: FlowCollector<T>, key: String, fallback: String) {
        mode = 0
        this.collector = collector
        this.key = key
        this.fallback = fallback
    }

    constructor(seen: Ref.BooleanRef, downstream: FlowCollector<T>, predicate: suspend (T) -> Boolean) {
        mode = 1
        this.seen = seen
        this.downstream = downstream
        this.predicate = predicate
    }

    override suspend fun emit(value: T) {
        if (mode.toInt() == 0) {
            val snapshot = value as Map<*, *>
            val raw: Any? = snapshot[key]
            // A missing key and a non-string value both give null here, so a value of 5 stored
            // under key sends the fallback downstream.
            val selected = raw as? String
            collector!!.emit((selected ?: fallback) as T)
        } else {
            // Values are dropped until the predicate first fails; from then on all pass through.
            if (seen!!.element) {
                downstream!!.emit(value)
                return
            }
            // The flag is set as soon as the predicate returns false, so every later value skips
            // the predicate entirely.
            if (!predicate!!(value)) {
                seen!!.element = true
                downstream!!.emit(value)
            }
        }
    }
}
