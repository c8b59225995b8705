package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torlelio.superapp.R

/** Labels that need the premium plan carry the premium badge after their text. */
object PremiumBadge {
    /** text, with the badge (sized to the text) appended when showBadge is true. */
    @JvmStatic
    fun decorate(text: CharSequence, showBadge: Boolean, context: Context): CharSequence {
        if (!showBadge) return text
        val size = (context.resources.displayMetrics.scaledDensity * 16).toInt()
        return withBadge(text, context, size)
    }

    /** Sets text on view, with a badge of badgeSize pixels appended when showBadge is true. */
    @JvmStatic
    fun applyBadge(view: TextView, showBadge: Boolean, text: CharSequence, badgeSize: Int) {
        view.text = if (showBadge) withBadge(text, view.context, badgeSize) else text
    }

    private fun withBadge(text: CharSequence, context: Context, size: Int): CharSequence {
        val badge = ContextCompat.getDrawable(context, R.drawable.ic_subscription_premium_logo) ?: return text
        badge.setBounds(0, 0, size, size)
        val builder = SpannableStringBuilder(text).append("  ")
        builder.setSpan(ImageSpan(badge, ImageSpan.ALIGN_BOTTOM), builder.length - 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
}
