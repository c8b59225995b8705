/*
 * Performs one of three suspend jobs chosen by the constructor that built it, with target holding
 * the object that job needs. Mode 0 enqueues a policy update, after a two-second wait when not
 * enabled. Mode 1 turns off the biometric preferences and, if enabled, the security lock and
 * parental login. Mode 2 applies the enabled flag to each available audio effect.
 */
package unnamed

import android.util.Log
import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService
import kotlinx.coroutines.delay

class SoundWaveEffectSync {

    private var mode: Byte = 0
    private var enabled: Boolean = false
    /**
     * An AdmissionPolicy in mode 0, a SoundWaveService in mode 2 and null in mode 1; the casts
     * below rely on this pairing.
     */
    private var target: Any? = null

    constructor(service: SoundWaveService, enabled: Boolean) {
        mode = 2
        this.target = service
        this.enabled = enabled
    }

    constructor(enabled: Boolean) {
        mode = 1
        this.enabled = enabled
    }

    constructor(enabled: Boolean, policy: AdmissionPolicy) {
        mode = 0
        this.enabled = enabled
        this.target = policy
    }

    suspend operator fun invoke(): Any? = when (mode.toInt()) {
        0 -> syncSettings()
        1 -> syncBiometrics()
        else -> syncEffects()
    }

    private suspend fun syncSettings(): Any? {
        if (!enabled) delay(2000L)
        AdmissionManager.queue.enqueue(PolicyUpdateTask(target as AdmissionPolicy, null, 1))
        return Unit
    }

    private suspend fun syncBiometrics(): Any? {
        val settings = ServiceLocator.getBrowserSettings()
        val security = ServiceLocator.securitySettings()
        // The quick search key is written false only when it is currently enabled; the downloads
        // key is written false unconditionally.
        if (settings.isQuickSearchBiometricEnabled()) DataStorePreferenceManager.putBoolean(
            "quicksearch_enable_biometric", false
        )
        DataStorePreferenceManager.putBoolean(
            "locked_downloads_enable_biometric", false
        )
        if (!enabled) return Unit
        if (security.isLockEnabled()) security.disableLock()
        // parental_login is read with a default of true, so a missing value also leads to
        // disabling parental login.
        if (DataStoreManager.getBoolean("parental_login", true)) security.setParentalLoginEnabled(false)
        return Unit
    }

    private suspend fun syncEffects(): Any? {
        val service = target as SoundWaveService
        service.prepareEffects()
        val cfg = service.loadEffectSettings()
        try {
            // Each effect is null-checked, so missing effects are skipped. For example, with
            // enabled true and only combinedEnabled set, the equalizer and dynamics processing
            // turn on, and the loudness enhancer turns on only if dynamics processing is null.
            AudioEffects.equalizer?.setEnabled(enabled && (cfg.primaryEnabled || cfg.primaryAltEnabled || cfg.primaryExtraEnabled || cfg.combinedEnabled))
            AudioEffects.bassBoost?.setEnabled(enabled && cfg.secondaryEnabled)
            AudioEffects.dynamicsProcessing?.setEnabled(enabled && (cfg.processingEnabled || cfg.processingAltEnabled || cfg.combinedEnabled))
            // Takes over the combined mode when the processing effect is unavailable
            AudioEffects.loudnessEnhancer?.setEnabled(enabled && (cfg.fallbackEnabled || (cfg.combinedEnabled && AudioEffects.dynamicsProcessing == null)))
            AudioEffects.virtualizer?.setEnabled(enabled && cfg.extraEnabled)
            AudioEffects.reverb?.setEnabled(enabled && cfg.customEnabled)
            service.updateEffectsState(enabled, cfg.combinedEnabled)
        } catch (e: Exception) {
            Log.e("SoundWaveService", "updateAllEffectsEnabledStatus: failed", e)
        }
        return Unit
    }
}
