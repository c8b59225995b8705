/*
 * Switches the quick search screen between the loading container (binding.bytes) and the results
 * container (binding.state), depending on whether the view model state is empty.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity

class QuickSearchLoadingCoroutine(
    val activity: QuickSearchActivity,
    val binding: SlotBinding,
    val variant: Byte,
) {
    suspend fun run() {
        // Variant 0 only acts on an empty state. With a non-empty state it leaves both
        // visibilities as they are.
        if (variant == 0.toByte()) {
            var vm = activity.viewModel
            var state = vm.state
            var empty = state.isEmpty()
            if (empty) {
                (binding.bytes as LinearLayout).visibility = View.GONE
                (binding.state as RelativeLayout).visibility = View.VISIBLE
            }
        } else {
            var loading = binding.bytes as LinearLayout
            var recycler = binding.state as RelativeLayout
            var vm = activity.viewModel
            var state = vm.state
            var empty = state.isEmpty()
            // An empty state clears the lazily held results before the results container is shown.
            // A non-empty state shows the loading container instead.
            if (empty) {
                var holder = activity.lazyViewHolder.value as QuickSearchResults
                
                holder.clear()
                
                recycler.visibility = View.VISIBLE
                loading.visibility = View.GONE
            } else {
                recycler.visibility = View.GONE
                loading.visibility = View.VISIBLE
            }
        }
    }
}
