/*
 * Holds the body of a flow operator built on TransformingFlow, with the mode chosen by
 * constructor. Mode zero passes the one stored value, together with the downstream collector, to
 * the owner's transform. Mode one collects the owner's upstream through a DrainEmitter that shares
 * a previous-value reference and the scope.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FlowSubscriber<T> {
    private val mode: Byte
    private val owner: TransformingFlow
    private val downstream: FlowCollector<T>
    private var value: Any? = null

    constructor(owner: TransformingFlow, downstream: FlowCollector<T>, value: Any?) {
        mode = 0
        this.owner = owner
        this.downstream = downstream
        this.value = value
    }

    constructor(owner: TransformingFlow, downstream: FlowCollector<T>) {
        mode = 1
        this.owner = owner
        this.downstream = downstream
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        if (mode.toInt() == 0) {
            owner.transform.invoke(downstream, value)
        } else {
            // Shared between the emissions of the upstream flow.
            val previous = Ref.ObjectRef<Any?>()
            // The ObjectRef starts with a null element and exists only for this collection, so
            // each invocation starts with no previous value.
            owner.upstream.collect(DrainEmitter(previous, scope, owner, downstream))
        }
    }
}
