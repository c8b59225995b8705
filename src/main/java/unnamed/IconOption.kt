package unnamed

import android.graphics.drawable.Drawable

/** One app icon the user can pick: a launcher alias of the app, its label and icon. */
data class IconOption(
    @JvmField val key: String,
    @JvmField val alias: String,
    @JvmField val label: CharSequence,
    @JvmField val icon: Drawable?,
    @JvmField val isCurrent: Boolean,
)
