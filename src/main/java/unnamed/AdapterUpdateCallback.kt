package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView's adapter list-update callback as R8 copied it into TreeVisitor (its DiffUpdateCallback kind): the
 * adapter a diff's changes are dispatched to.
 */
class AdapterUpdateCallback(@JvmField val adapter: RecyclerView.Adapter<*>)

/** The adapter notifications under the names TreeVisitor's copy calls them by (RecyclerView.Adapter's notifyItem*). */
fun RecyclerView.Adapter<*>.notifyRangeInserted(position: Int, count: Int) = notifyItemRangeInserted(position, count)

fun RecyclerView.Adapter<*>.notifyRangeRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position, count)

fun RecyclerView.Adapter<*>.notifyMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition, toPosition)

fun RecyclerView.Adapter<*>.notifyRangeChanged(position: Int, count: Int, payload: Any?) =
    notifyItemRangeChanged(position, count, payload)
