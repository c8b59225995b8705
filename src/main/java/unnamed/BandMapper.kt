package unnamed

import kotlin.math.exp
import kotlin.math.ln

/**
 * The service's band and AI-restore figures. Band levels move between layouts with
 * BandFrequencies.resample; this object gives the fallback centre frequencies for a device band
 * count and the two lifts AI frequency restore adds, taken, as the effects view model takes them,
 * from the device tuning (loadDeviceTuning): the app ships no per-device or per-spectrum table, so
 * every analysis gets the same lifts while the restore is on.
 */
object BandMapper {
    /** Centre frequencies (Hz) for [bands] bands: the usual five or ten, else log-spaced 31 Hz..16 kHz. */
    @JvmStatic
    fun defaultFrequencies(bands: Int): IntArray = when (bands) {
        5, 10 -> BandFrequencies.defaultFor(bands)
        1 -> intArrayOf(1000)
        else -> IntArray(bands.coerceAtLeast(0)) { i ->
            exp(ln(31.0) + (ln(16000.0) - ln(31.0)) * i / (bands - 1)).toInt()
        }
    }

    /** The dynamics input-gain lift (dB) of AI frequency restore: the tuning's lift + 1.8, held to 1.8..2.6. */
    @JvmStatic
    fun dynamicsGain(analysis: SpectrumAnalysis?): Float = (loadDeviceTuning().inputGainLift + 1.8f).coerceIn(1.8f, 2.6f)

    /** The loudness-enhancer stand-in (mB) for that lift where there is no DynamicsProcessing. */
    @JvmStatic
    fun loudnessBoost(analysis: SpectrumAnalysis?): Int = loadDeviceTuning().loudnessBoost
}
