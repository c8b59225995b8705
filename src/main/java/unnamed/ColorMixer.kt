package unnamed

import androidx.core.graphics.ColorUtils

/** Blends two colours: mix(a, t, b) is a at t = 0 and b at t = 1. */
object ColorMixer {
    @JvmStatic
    fun mix(from: Int, fraction: Float, to: Int): Int = ColorUtils.blendARGB(from, to, fraction)
}
