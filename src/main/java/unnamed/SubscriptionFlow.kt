package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry

/**
 * The saved-state provider of ProcessorHolder's state-handle form (regular values in owner, the
 * per-key providers in switchPref): each key's provider is asked first and its bundle stored under
 * its key, then every regular value goes into the saved bundle.
 */
class SubscriptionFlow(private val holder: ProcessorHolder, private val kind: Byte) : SavedStateRegistry.SavedStateProvider {
    @Suppress("UNCHECKED_CAST")
    override fun saveState(): Bundle {
        val providers = (holder.switchPref as Map<String, SavedStateRegistry.SavedStateProvider>).toMap()
        for ((key, provider) in providers) {
            holder.putValue(provider.saveState(), key)
        }
        val regular = holder.owner as Map<String, Any?>
        return bundleOf(*regular.map { it.key to it.value }.toTypedArray())
    }
}
