package unnamed

import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * On a television the premium preferences are shown disabled; this keeps their rows reachable with
 * the D-pad (focusable while attached), so the user can land on them. release() detaches.
 */
class TvPreferenceFocus private constructor(
    val fragment: PreferenceFragmentCompat,
    val preferences: List<Preference>,
) : RecyclerView.OnChildAttachStateChangeListener {

    val recyclerView: RecyclerView = fragment.listView

    fun isLocked(row: View): Boolean {
        val positions = recyclerView.adapter as? PreferenceGroup.PreferencePositionCallback ?: return false
        val position = recyclerView.getChildAdapterPosition(row)
        return position != RecyclerView.NO_POSITION &&
            preferences.any { positions.getPreferenceAdapterPosition(it) == position }
    }

    override fun onChildViewAttachedToWindow(view: View) {
        if (isLocked(view)) view.isFocusable = true
    }

    override fun onChildViewDetachedFromWindow(view: View) {
    }

    /** Makes the locked rows already shown focusable, then follows rows as they are bound. */
    fun refresh() {
        for (i in 0 until recyclerView.childCount) onChildViewAttachedToWindow(recyclerView.getChildAt(i))
    }

    fun release() {
        recyclerView.removeOnChildAttachStateChangeListener(this)
    }

    companion object {
        /** Null when there is nothing to keep reachable or the fragment has no list yet. */
        @JvmStatic
        fun attach(fragment: PreferenceFragmentCompat, preferences: List<Preference>): TvPreferenceFocus? {
            if (preferences.isEmpty() || fragment.view == null) return null
            val focus = TvPreferenceFocus(fragment, preferences)
            focus.recyclerView.addOnChildAttachStateChangeListener(focus)
            return focus
        }
    }
}
