package unnamed

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The search suggestions panel of the browser tab (R.id.suggestions_container). */
class SuggestionsContainerBinding(
    @JvmField val root: LinearLayout,
    @JvmField val clearSearchHistoryBtn: Button,
    @JvmField val searchSuggestions: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = root
}
