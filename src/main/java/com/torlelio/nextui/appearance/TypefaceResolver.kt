package com.torlelio.nextui.appearance

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.torlelio.superapp.R

/** The typeface of a font family choice; null keeps the view's own. */
object TypefaceResolver {
    fun resolve(context: Context, fontFamily: FontFamily): Typeface? = when (fontFamily) {
        FontFamily.APP_DEFAULT -> null
        FontFamily.SYSTEM_DEFAULT -> Typeface.DEFAULT
        FontFamily.SYSTEM_SANS_SERIF -> Typeface.create("sans-serif", Typeface.NORMAL)
        FontFamily.SYSTEM_SANS_SERIF_MEDIUM -> Typeface.create("sans-serif-medium", Typeface.NORMAL)
        FontFamily.SYSTEM_SANS_SERIF_CONDENSED -> Typeface.create("sans-serif-condensed", Typeface.NORMAL)
        FontFamily.SYSTEM_SERIF -> Typeface.create("serif", Typeface.NORMAL)
        FontFamily.SYSTEM_MONOSPACE -> Typeface.create("monospace", Typeface.NORMAL)
        FontFamily.SYSTEM_CURSIVE -> Typeface.create("cursive", Typeface.NORMAL)
        FontFamily.BUNDLED_ROBOTO_FLEX -> bundled(context, R.font.roboto_flex)
        FontFamily.BUNDLED_FREDOKA -> bundled(context, R.font.fredoka_medium)
        FontFamily.BUNDLED_ZEN_DOTS -> bundled(context, R.font.zen_dots)
        FontFamily.BUNDLED_ORBITRON -> bundled(context, R.font.orbitron_medium)
    }

    /** A bundled font that fails to load leaves the view's typeface alone. */
    private fun bundled(context: Context, fontRes: Int): Typeface? =
        runCatching { ResourcesCompat.getFont(context, fontRes) }.getOrNull()
}
