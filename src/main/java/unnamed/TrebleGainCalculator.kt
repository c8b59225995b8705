package unnamed

/**
 * The loudness enhancer's target gain (mB) for the treble controls, as the effects view model
 * computes it (computeTrebleTargetGain): the active treble slider while treble is on, plus the AI
 * restore's loudness boost (160..280) only where there is no DynamicsProcessing to carry it; capped
 * at 1280 (treble), 5280 (treble plus) or 280 (treble off).
 */
object TrebleGainCalculator {
    @JvmStatic
    fun targetGain(
        trebleEnabled: Boolean,
        treblePlusEnabled: Boolean,
        treble: Int,
        treblePlus: Int,
        aiEnhanceEnabled: Boolean,
        hasDynamics: Boolean,
        loudnessBoost: Int,
    ): Int {
        val gain = if (!trebleEnabled) 0 else if (treblePlusEnabled) treblePlus else treble
        val extra = if (!aiEnhanceEnabled || hasDynamics) 0 else loudnessBoost.coerceIn(160, 280)
        return (gain + extra).coerceIn(0, if (trebleEnabled) if (treblePlusEnabled) 5280 else 1280 else 280)
    }
}
