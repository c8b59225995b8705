package unnamed

/**
 * The bass shaping folded into the equalizer curve (display levels 0..100 on the ten bands
 * 31 Hz..16 kHz). Clear bass lifts the sub-bass bands, mid bass the 125-500 Hz bands; each
 * strength runs 0..1000, and at 1000 the lift is the full amount below.
 */
object BassShaper {
    private val CLEAR_BASS_LIFT = intArrayOf(24, 16, 6)
    private val MID_BASS_LIFT = intArrayOf(0, 4, 16, 18, 8)

    @JvmStatic
    fun shape(levels: IntArray, clearBassEnabled: Boolean, clearBass: Int, midBassEnabled: Boolean, midBass: Int): IntArray {
        val shaped = levels.copyOf()
        if (clearBassEnabled) lift(shaped, CLEAR_BASS_LIFT, clearBass)
        if (midBassEnabled) lift(shaped, MID_BASS_LIFT, midBass)
        return shaped
    }

    private fun lift(levels: IntArray, amounts: IntArray, strength: Int) {
        val scale = strength.coerceIn(0, 1000) / 1000f
        for (i in amounts.indices) {
            if (i < levels.size) levels[i] = (levels[i] + Math.round(amounts[i] * scale)).coerceIn(0, 100)
        }
    }
}
