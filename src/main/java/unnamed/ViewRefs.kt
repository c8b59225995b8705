package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torlelio.nextui.elements.SearchBar
import com.torlelio.superapp.R

/** Views and values a tab keeps between updates; first holds the last tab-count label shown. */
class ViewRefs {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    /** Shows label on the tabs action of the search bar's menu (its text, or its first text child). */
    fun applyBadge(bar: SearchBar?, label: String) {
        val action = bar?.menu?.findItem(R.id.action_searchbar_tabs)?.actionView ?: return
        findText(action)?.text = label
    }

    private fun findText(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
