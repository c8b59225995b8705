package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlelio.superapp.R

/**
 * Marks the preferences that need the premium plan: a premium badge is drawn at the end of each
 * such row of the fragment's list, for as long as the badges are attached (release() detaches).
 */
class PremiumPreferenceBadges private constructor(
    val fragment: PreferenceFragmentCompat,
    val preferences: List<Preference>,
) : RecyclerView.ItemDecoration() {

    val listView: RecyclerView = fragment.listView
    val badge: Drawable? = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_subscription_premium_logo)
    val badgeSize: Int = (20 * fragment.resources.displayMetrics.density).toInt()
    val margin: Int = (16 * fragment.resources.displayMetrics.density).toInt()

    /** Attaches the badges and redraws the list once it has laid out. */
    fun invokeAndPost() {
        listView.addItemDecoration(this)
        listView.post { listView.invalidateItemDecorations() }
    }

    fun start() = invokeAndPost()

    fun show() = invokeAndPost()

    fun release() {
        listView.removeItemDecoration(this)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = badge ?: return
        val positions = parent.adapter as? PreferenceGroup.PreferencePositionCallback ?: return
        for (preference in preferences) {
            val position = positions.getPreferenceAdapterPosition(preference)
            if (position == RecyclerView.NO_POSITION) continue
            val row = parent.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            val top = row.top + (row.height - badgeSize) / 2
            val right = if (parent.layoutDirection == android.view.View.LAYOUT_DIRECTION_RTL) row.left + margin + badgeSize else row.right - margin
            drawable.setBounds(right - badgeSize, top, right, top + badgeSize)
            drawable.draw(canvas)
        }
    }

    companion object {
        /** Null when there is nothing to mark or the fragment has no list yet. */
        @JvmStatic
        fun create(fragment: PreferenceFragmentCompat, preferences: List<Preference>): PremiumPreferenceBadges? =
            if (preferences.isEmpty() || fragment.view == null) null else PremiumPreferenceBadges(fragment, preferences)

        @JvmStatic
        fun attach(fragment: PreferenceFragmentCompat, preferences: List<Preference>): PremiumPreferenceBadges? =
            create(fragment, preferences)
    }
}
