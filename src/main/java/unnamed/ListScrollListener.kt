package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.torlelio.superapp.features.filemanager.fragment.StorageFragment as FileStorageFragment

/**
 * The file list's scroll listener (SuspendTask kind 3 adds it after each folder load; 3 is the only kind built).
 * Scrolling down to the list's end shows the folder's next PAGE_SIZE entries: they are added to the visible items
 * and a new copy is submitted, as the load does. A folder whose entries are all visible adds nothing.
 */
class ListScrollListener(private val fragment: FileStorageFragment, kind: Byte) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || recyclerView.canScrollVertically(1)) return
        val visible = fragment.visibleItems
        val files = fragment.files
        if (visible.size >= files.size) return
        val end = minOf(files.size, visible.size + fragment.PAGE_SIZE.toInt())
        visible.addAll(files.subList(visible.size, end))
        fragment.fileAdapter?.submitList(ArrayList(visible))
    }
}
