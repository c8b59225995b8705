package unnamed

/** Slider conversions of the SoundWave preset file (SoundwavePresetCodec), on the equalizer's own helpers. */
object SliderMath {
    /** The stored form of a reverb preset index (ReverbScale.encode). */
    @JvmStatic
    fun toReverbPreset(value: Int): Int = ReverbScale.encode(value)

    /**
     * Centre frequencies for [count] bands: the ten or five band layouts of BandFrequencies, else (GUESS)
     * [count] frequencies spaced evenly in log-frequency over the ten-band range.
     */
    @JvmStatic
    fun sizedArray(count: Int): IntArray = when (count) {
        10 -> BandFrequencies.TEN_BAND.copyOf()
        5 -> BandFrequencies.FIVE_BAND.copyOf()
        1 -> intArrayOf(1000)
        else -> {
            val low = BandFrequencies.TEN_BAND.first().toDouble()
            val ratio = BandFrequencies.TEN_BAND.last() / low
            IntArray(count) { i -> Math.round(low * Math.pow(ratio, i.toDouble() / (count - 1))).toInt() }
        }
    }

    /** [levels] at [source] frequencies, read off at [target] frequencies (BandFrequencies.resample). */
    @JvmStatic
    fun mapLevels(source: IntArray, levels: IntArray, target: IntArray): IntArray =
        BandFrequencies.resample(source, levels, target)
}
