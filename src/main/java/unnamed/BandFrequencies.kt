package unnamed

import android.media.audiofx.Equalizer
import kotlin.math.ln

/**
 * Centre frequencies (Hz) of the equalizer's band layouts, and the mapping of band levels between
 * two layouts by interpolation over log-frequency.
 */
object BandFrequencies {
    /** The ten display bands, an octave apart. */
    @JvmField
    val TEN_BAND = intArrayOf(31, 62, 125, 250, 500, 1000, 2000, 4000, 8000, 16000)

    /** The platform's usual five bands. */
    @JvmField
    val FIVE_BAND = intArrayOf(60, 230, 910, 3600, 14000)

    /** The layout assumed for a band count when no device reports its own. */
    @JvmStatic
    fun defaultFor(bands: Int): IntArray = if (bands == 10) TEN_BAND.copyOf() else FIVE_BAND.copyOf()

    /**
     * The levels (0..100) at [target] frequencies, read off the curve that [levels] draw at [source]
     * frequencies: linear between neighbours on a log-frequency axis, flat beyond the ends. Source
     * bands without a level are ignored.
     */
    @JvmStatic
    fun resample(source: IntArray, levels: IntArray, target: IntArray): IntArray {
        val count = minOf(source.size, levels.size)
        if (count == 0) return IntArray(target.size) { 50 }
        return IntArray(target.size) { t ->
            val f = target[t].coerceAtLeast(1)
            when {
                f <= source[0] -> levels[0]
                f >= source[count - 1] -> levels[count - 1]
                else -> {
                    var i = 0
                    while (i < count - 2 && f > source[i + 1]) i++
                    val lo = ln(source[i].coerceAtLeast(1).toDouble())
                    val hi = ln(source[i + 1].coerceAtLeast(1).toDouble())
                    val x = if (hi > lo) (ln(f.toDouble()) - lo) / (hi - lo) else 0.0
                    Math.round(levels[i] + (levels[i + 1] - levels[i]) * x).toInt()
                }
            }.coerceIn(0, 100)
        }
    }
}

/** The centre frequencies (Hz) of this equalizer's first [count] bands (fewer if it has fewer). */
fun Equalizer.bandFrequencies(count: Int): IntArray =
    IntArray(minOf(numberOfBands.toInt(), count)) { getCenterFreq(it.toShort()) / 1000 }

/**
 * Display levels (0..100) turned into levels for the device's bands: resampled from the ten
 * display bands onto the device's frequencies in ten-band mode, else taken band by band.
 */
fun mapToDeviceBands(equalizer: Equalizer, useTenBands: Boolean, displayCount: Int, levels: IntArray): IntArray {
    val deviceBands = equalizer.numberOfBands.toInt()
    return if (useTenBands) {
        BandFrequencies.resample(BandFrequencies.TEN_BAND, levels, equalizer.bandFrequencies(deviceBands))
    } else {
        IntArray(minOf(deviceBands, displayCount)) { if (it < levels.size) levels[it].coerceIn(0, 100) else 50 }
    }
}
