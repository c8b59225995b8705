package unnamed

/**
 * The SoundWave settings the service works from (SoundWaveService.settingsState), read once from
 * the effect prefs and DataStore keys by SoundWaveService.loadSettings, in that order. The no-argument
 * form holds the same defaults loadSettings falls back to (all switches off, bass 300, clear bass
 * 200, mid bass 350, treble and treble plus 700, virtualization 400, ten flat bands).
 */
class SoundSettings(
    @JvmField val power: Boolean = false,
    @JvmField val bassEnabled: Boolean = false,
    @JvmField val trebleEnabled: Boolean = false,
    @JvmField val treblePlusEnabled: Boolean = false,
    @JvmField val balanceEnabled: Boolean = false,
    @JvmField val gainEnabled: Boolean = false,
    @JvmField val clearBassEnabled: Boolean = false,
    @JvmField val midBassEnabled: Boolean = false,
    @JvmField val virtualizerEnabled: Boolean = false,
    @JvmField val equalizerEnabled: Boolean = false,
    @JvmField val aiFrequencyRestore: Boolean = false,
    @JvmField val aiRuntimeAvailable: Boolean = false,
    @JvmField val headphoneMaxVolume: Boolean = false,
    @JvmField val headphoneDnd: Boolean = false,
    @JvmField val bass: Int = 300,
    @JvmField val balance: Int = 0,
    @JvmField val clearBass: Int = 200,
    @JvmField val midBass: Int = 350,
    @JvmField val gain: Float = 0f,
    @JvmField val treble: Int = 700,
    @JvmField val treblePlus: Int = 700,
    @JvmField val virtualization: Int = 400,
    @JvmField val reverb: Int = 0,
    @JvmField val presetIndex: Int = 0,
    @JvmField val bands: IntArray = IntArray(10) { 50 },
) {
    /** AI frequency restore runs only when the user turned it on and the model runtime answered. */
    val aiEnhanceEnabled: Boolean get() = aiFrequencyRestore && aiRuntimeAvailable

    /** The loudness the display shows is the input gain slider (slider_gain). */
    val loudness: Float get() = gain
}

/** Input gain and balance, as applyDynamicsProcessing reads them. */
class DynamicsState(
    @JvmField val gainEnabled: Boolean,
    @JvmField val gain: Float,
    @JvmField val balanceEnabled: Boolean,
    @JvmField val balance: Int,
)

/** Which effects are switched on (SoundWaveService.readSettingsSnapshot). */
class SoundSettingsSnapshot(
    @JvmField val bassEnabled: Boolean,
    @JvmField val clearBassEnabled: Boolean,
    @JvmField val midBassEnabled: Boolean,
    @JvmField val virtualizerEnabled: Boolean,
    @JvmField val balanceEnabled: Boolean,
    @JvmField val gainEnabled: Boolean,
    @JvmField val trebleEnabled: Boolean,
    @JvmField val headphoneMaxVolume: Boolean,
    @JvmField val headphoneDnd: Boolean,
    @JvmField val aiEnhanceEnabled: Boolean,
)

/** The slider values the screens show (SoundWaveService.readDisplayState); treble is the active one. */
class SoundDisplayState(
    @JvmField val bass: Int,
    @JvmField val treble: Int,
    @JvmField val virtualization: Int,
    @JvmField val loudness: Float,
    @JvmField val presetIndex: Int,
    @JvmField val bands: IntArray,
)

/** The bass shaping inputs of the band curve (SoundWaveService.readBassState). */
class BassState(
    @JvmField val clearBassEnabled: Boolean,
    @JvmField val clearBass: Int,
    @JvmField val midBassEnabled: Boolean,
    @JvmField val midBass: Int,
    @JvmField val aiEnhanceEnabled: Boolean,
)
