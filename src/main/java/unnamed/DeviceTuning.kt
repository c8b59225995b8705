package unnamed

/**
 * Per-device corrections of the effects: [inputGainLift] (dB) is added to the dynamics input gain,
 * [loudnessBoost] (mB) is the loudness enhancer's stand-in for it where there is no
 * DynamicsProcessing.
 */
class DeviceTuning(@JvmField val inputGainLift: Float, @JvmField val loudnessBoost: Int)

/** The app ships no per-device table: every device gets the neutral tuning. */
fun loadDeviceTuning(): DeviceTuning = DeviceTuning(0f, 200)
