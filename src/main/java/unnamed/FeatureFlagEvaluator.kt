package unnamed
import kotlin.coroutines.CoroutineContext

class FeatureFlagEvaluator(
    private val nodeIndex: NodeIndex,
    private val initializationManager: InitializationManager,
    private val remoteProvider: FeatureFlagStore,
    private val reporter: Reporter,
    private val coroutineContext: CoroutineContext
) {
    companion object {
        /**
         * Drawn once per process from [0, 1), so every call makes the same sampling decision.
         */
        private val randomValue = Math.random()
    }

    suspend fun isFeatureEnabled(): Boolean {
        // Get the current flag sources
        val recentValues = FlagSources.loadAll().values

        // Return false unless at least one source is active
        if (recentValues.isEmpty() || recentValues.none { it.condition.isMet() }) {
            // Returns before the refresh, so the store is not refreshed when no source is active.
            return false
        }

        // Refresh the store before reading it
        remoteProvider.refresh()

        var isEnabled = remoteProvider.primaryFlag.value()

        // If both flags are null, sampling still decides.
        if (isEnabled == null) {
            // Fall back to the second flag
            isEnabled = remoteProvider.fallbackFlag.value()
        }

        // If flag is explicitly false, return false
        if (isEnabled == false) {
            return false
        }

        val allowedRate = remoteProvider.sampleRate()
        val randomValue = FeatureFlagEvaluator.randomValue

        // With a rate of 0.25, a draw of 0.2 enables the flag and 0.3 does not. A rate of at least
        // 1 always enables it.
        return randomValue <= allowedRate
    }
}
