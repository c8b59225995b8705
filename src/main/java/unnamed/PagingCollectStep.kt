package unnamed

import android.os.Build
import android.util.Log
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * SuspendTaskLambda kind 3, moved here with its lines: paging's PagingDataPresenter.collectFrom step for one collected
 * event (reset the presenter's receiver, log the event at VERBOSE under "Paging", hand it to the presenter on its main
 * context). Nothing in the tree builds it (no SuspendTaskLambda of kind 3 anywhere), as nothing builds
 * MainScreenBinding's paging variant. R8 had merged the collected PagingData into TreeVisitor (`holder`, `EMPTY`) and
 * the presenter's collecting side into MainScreenBinding (`current`, `context`), shapes neither class has; the served
 * androidx.paging keeps these members internal, so the two sides are typed here by what the body reads (a guess),
 * and the presenter's main-context block (the first commit's BodyHolder kind 6, written nowhere) is [Host.present].
 */
class PagingCollectStep(val target: Any?, val argument: Any?) : suspend () -> Any? {

    /** The collected PagingData's side: the box holding the event its flow emitted. */
    class Source(@JvmField val holder: Any?) {
        companion object {
            /** The empty receiver the presenter holds until an event is handed on. */
            @JvmField
            val EMPTY = Source(null)
        }
    }

    /** One boxed value: the collected event. */
    class ValueBox(@JvmField val value: Any?)

    /** The presenter's collecting side: its current receiver, its main context and its handling of one event. */
    interface Host {
        var current: Any?
        val context: Any?
        suspend fun present(event: Any?, source: Source): Any?
    }

    override suspend fun invoke(): Any? {
                val visitor = argument as Source
                val binding = target as Host
                // The binding's current visitor is reset to EMPTY before the load starts.
                binding.current = Source.EMPTY
                val box = visitor.holder as ValueBox
                val loader = box.value
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    Objects.toString(loader)
                }
                withContext(binding.context as CoroutineContext) { binding.present(loader, visitor) }
                return Unit
    }
}
