// Kept OUT of the build: FlowHelpers.kt's functions, moved whole (nothing in the tree calls wrapCollector,
// viewSequence, runWithContext or runCollectorWithContext; the calls named runWithContext are CoroutineLauncher's,
// which hands the block to kotlinx's withContext). They copy kotlinx-coroutines internals (the flow collector
// wrapping of withContextUndispatched / UndispatchedContextCollector, View.allViews' sequence); their classes
// (ValueCollector, ExecutionContext, ContextCollector, BlockSequence, FrameContinuation, EmitBlock...) exist nowhere.
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun wrapCollector(collector: ValueCollector, context: ExecutionContext): ValueCollector {
    // Channel-send and no-op collectors are returned as they are; every other collector is wrapped
    // with the context.
    if (collector !is ChannelSendCollector) {
        if (collector is NoOpCollector) {
            return collector
        }
        return ContextCollector(collector, context)
    }
    return collector
}

fun viewSequence(view: View): BlockSequence {
    return BlockSequence(ViewTreeLambda(view, null), 2.toByte())
}

// Starts the block in the caller's frame with the context's thread state installed;
// the state is restored once the block has finished.
@Suppress("UNCHECKED_CAST")
suspend fun <T, V> runWithContext(
    context: ExecutionContext,
    value: V,
    countOrElement: Any?,
    block: (suspend (V) -> T)?
): T {
    // The value returned here must go back to leaveContext; the finally block restores it even
    // when the block throws.
    val oldState = CoroutineSupport.enterContext(context, countOrElement)
    try {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val frame = FrameContinuation(continuation, context)
            if (block == null) {
                FontCompat.startWrapped(block, value, frame)
            } else {
                (block as Function2<V, Continuation<T>, Any?>).invoke(value, frame)
            }
        }
    } finally {
        CoroutineSupport.leaveContext(context, oldState)
    }
}

suspend fun runCollectorWithContext(
    context: ExecutionContext,
    collector: ValueCollector,
    block: EmitBlock
): Any? {
    // The context's elements become the countOrElement that enterContext receives.
    return runWithContext(context, collector, CoroutineSupport.contextElements(context), block)
}
