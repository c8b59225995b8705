package unnamed

/**
 * What the effects screen shows of the device equalizer: its band count, the bands shown (10 in
 * ten-band mode), the level range (mB), the preset names and the band centre frequencies (Hz).
 */
data class EqualizerInfo(
    val numberOfBands: Short,
    val presetBands: Short,
    val bandRange: ShortArray,
    val presetNames: List<String>,
    val bandFreqs: List<Int>,
)

/** The platform equalizer's usual presets, for a device that names none. */
val defaultPresetNames: List<String> = listOf(
    "Normal", "Classical", "Dance", "Flat", "Folk", "Heavy Metal", "Hip Hop", "Jazz", "Pop", "Rock",
)
