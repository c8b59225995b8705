package unnamed

/** One SoundWave preset as its XML file carries it (SoundwavePresetCodec): format version, band levels, strengths, reverb preset, name, effects. */
data class SoundwavePreset(
    val version: Int,
    val bands: List<Int>,
    val bass: Int,
    val virtualizer: Int,
    val reverb: Int,
    val name: String,
    val capabilities: Set<String>,
)
