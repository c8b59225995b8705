package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.torlelio.superapp.app.settings.homemenu.HomeMenuEditorActivity
import kotlinx.coroutines.launch

/**
 * The home menu editor's adapter callbacks (HomeActionCoroutine.buildHomeMenu): kind 0 shows the
 * adapter's message (e.g. the minimum of shown tools), 1 and 2 save the new order / visibility
 * list as the home menu config (HomeFragmentCoroutine kind 7 writes and publishes it).
 */
class EditorItemAction(private val activity: HomeMenuEditorActivity, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            0 -> Toast.makeText(activity, value.toString(), Toast.LENGTH_SHORT).show()
            else -> activity.lifecycleScope.launch { HomeTasks(activity, value as List<*>, null, 7).invoke(this) }
        }
    }
}

/** Drag to reorder the editor's tools; the order is published when a drag ends. */
class DragCallback(private val activity: HomeMenuEditorActivity) :
    ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        activity.adapter.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        activity.adapter.publishOrder()
    }
}

/** On a TV the editor's first row takes the focus once the list is laid out. */
class EditorFocusTask(private val activity: HomeMenuEditorActivity, private val kind: Byte) : Runnable {
    override fun run() {
        val uiMode = activity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        if (uiMode.currentModeType != Configuration.UI_MODE_TYPE_TELEVISION) return
        activity.binding.contentView.getChildAt(0)?.requestFocus()
    }
}
