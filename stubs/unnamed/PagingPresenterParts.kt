// Stand-ins for the AndroidX Paging internals (Kotlin `internal` in paging-common 3.3.6, so project code
// cannot name them) that MainScreenBinding's variant 3 uses: that variant is an R8 copy of
// PagingDataPresenter with AsyncPagingDataDiffer's refresh diffing, and nothing in the tree builds it.
// Replaces: PageStore, TransformablePage (LoadedPage), HintReceiver (AccessHintReceiver),
// MutableCombinedLoadStateCollection (LoadStateCollection), AsyncPagingDataDiffer's fields (AsyncDiffer),
// PlaceholderPaddedDiffResult (DiffResult), the placeholder-offsetting update callback (OffsetCallback),
// ListUpdateCallback under its renamed members (UpdateCallback), computeDiff (DiffTask), the pages-updated
// listener list (PageListeners), the UI receiver slot (PresenterHints) and SingleRunner (CollectRunner).
// The public Paging types stand under the copy's names as aliases. Only the members the copy calls.
package unnamed

import androidx.paging.CombinedLoadStates
import androidx.paging.DiffingChangePayload
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingDataEvent
import androidx.paging.PlaceholderPaddedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

typealias PresentedListEvent = PagingDataEvent.Refresh<Any>
typealias ChangePayload = DiffingChangePayload
typealias SourceLoadStates = LoadStates

/** One loaded page: its items. */
class LoadedPage(@JvmField val data: List<Any>)

/** Receives the access hints of the presented list. */
interface AccessHintReceiver

/** The presented pages (no placeholders): items are read through the pages in order. */
class PageStore(@JvmField val pages: List<Any?>) : PlaceholderPaddedList<Any> {
    override val placeholdersBefore: Int get() = 0
    override val placeholdersAfter: Int get() = 0
    override val dataCount: Int = pages.sumOf { (it as LoadedPage).data.size }
    override val size: Int get() = dataCount

    override fun getItem(index: Int): Any {
        var local = index
        for (page in pages) {
            val data = (page as LoadedPage).data
            if (local < data.size) return data[local]
            local -= data.size
        }
        throw IndexOutOfBoundsException("Index: $index, Size: $size")
    }

    fun get(index: Int): Any? = getItem(index)

    /** The first original page offset an access hint starts from (pages count from 0 here). */
    fun createHint(): Int = 0

    /** The last original page offset an access hint reaches. */
    fun initializeHint(): Int = pages.size - 1

    companion object {
        @JvmField val EMPTY = PageStore(emptyList())
    }
}

/** ListUpdateCallback under the names the copy calls. */
interface UpdateCallback {
    fun inserted(position: Int, count: Int)
    fun removed(position: Int, count: Int)
    fun changed(position: Int, count: Int, payload: Any?)
}

/** The differ's side of the presenter: where updates go, where diffs run, and the last read index. */
class AsyncDiffer(
    @JvmField val diffCallback: DiffUtil.ItemCallback<Any>,
    @JvmField val updateCallback: UpdateCallback,
    @JvmField val workerDispatcher: CoroutineContext,
) {
    @JvmField val inFlightList = AtomicReference<Any?>(null)
    @JvmField var lastAccessedIndex = 0
}

/** Source and mediator load states combined into the state the presenter exposes. */
class LoadStateCollection(@JvmField val kind: Byte) {
    @JvmField val stateFlow = MutableStateFlow<CombinedLoadStates?>(null)

    fun update(source: LoadStates?, mediator: LoadStates?) {
        val states = source ?: return
        // A mediator state that is loading or failed wins over the source state of the same kind.
        fun pick(sourceState: LoadState, mediatorState: LoadState?): LoadState =
            if (mediatorState != null && mediatorState !is LoadState.NotLoading) mediatorState else sourceState
        stateFlow.value = CombinedLoadStates(
            pick(states.refresh, mediator?.refresh),
            pick(states.prepend, mediator?.prepend),
            pick(states.append, mediator?.append),
            states,
            mediator,
        )
    }
}

/** The diff of two presented lists, and whether any old item is still there. */
class DiffResult(@JvmField val diff: DiffUtil.DiffResult, @JvmField val hasOverlap: Boolean)

fun DiffUtil.DiffResult.dispatchTo(callback: UpdateCallback) =
    dispatchUpdatesTo(object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = callback.inserted(position, count)
        override fun onRemoved(position: Int, count: Int) = callback.removed(position, count)
        override fun onMoved(fromPosition: Int, toPosition: Int) {
            callback.removed(fromPosition, 1)
            callback.inserted(toPosition, 1)
        }
        override fun onChanged(position: Int, count: Int, payload: Any?) = callback.changed(position, count, payload)
    })

/** -1 when the old item did not survive. */
fun DiffUtil.DiffResult.mapOldPosition(oldPosition: Int): Int = convertOldPositionToNew(oldPosition)

/** Passes the diff's updates on, shifted past the placeholders before the items, and keeps the item count. */
class OffsetCallback(
    oldList: PlaceholderPaddedList<*>,
    @Suppress("UNUSED_PARAMETER") newList: PlaceholderPaddedList<*>,
    private val callback: UpdateCallback,
) : UpdateCallback {
    @JvmField var before = oldList.placeholdersBefore
    @JvmField var after = oldList.placeholdersAfter
    @JvmField var count = oldList.dataCount

    override fun inserted(position: Int, count: Int) {
        this.count += count
        callback.inserted(position + before, count)
    }

    override fun removed(position: Int, count: Int) {
        this.count -= count
        callback.removed(position + before, count)
    }

    override fun changed(position: Int, count: Int, payload: Any?) =
        callback.changed(position + before, count, payload)
}

/** Diffs the event's previous list against its new one with the differ's item callback (kind 4). */
class DiffTask(
    @JvmField val event: PresentedListEvent,
    @JvmField val differ: AsyncDiffer,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val oldList = event.previousList
        val newList = event.newList
        val items = differ.diffCallback
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.dataCount
            override fun getNewListSize() = newList.dataCount
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList.getItem(oldItemPosition)
                val newItem = newList.getItem(newItemPosition)
                return oldItem === newItem || items.areItemsTheSame(oldItem, newItem)
            }
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList.getItem(oldItemPosition)
                val newItem = newList.getItem(newItemPosition)
                return oldItem === newItem || items.areContentsTheSame(oldItem, newItem)
            }
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
                items.getChangePayload(oldList.getItem(oldItemPosition), newList.getItem(newItemPosition))
        }, true)
        val hasOverlap = (0 until oldList.dataCount).any { diff.convertOldPositionToNew(it) != -1 }
        return DiffResult(diff, hasOverlap)
    }
}

/** The listeners told each time new pages are presented. */
class PageListeners {
    @JvmField val listeners = CopyOnWriteArrayList<Any?>()
}

/** The presenter's UI receiver slot (retry/refresh go there); the copy calls nothing on it. */
class PresenterHints

/** The runner that keeps one collection of paging data at a time; the copy has no collectFrom. */
class CollectRunner(@JvmField val kind: Byte)
