package unnamed

import androidx.datastore.preferences.core.Preferences
import com.onesignal.OneSignal
import kotlinx.coroutines.flow.FlowCollector

/** The collectors PreferenceSyncTask feeds the preference stores' flows into. */
class PreferenceCollector {
    companion object {
        /** Kind 2, the "user" store: each snapshot replaces DataStoreManager's cache. */
        @JvmField
        val settings = FlowCollector<Preferences> { DataStoreManager.applySnapshot(it) }

        /** Kind 4, the "features" store: each snapshot replaces DataStorePreferenceManager's cache. */
        @JvmField
        val features = FlowCollector<Preferences> { DataStorePreferenceManager.syncCacheFrom(it, null) }

        /** Default kind (OneSignalInitializer's follow-up): push consent follows the stored EULA flag. */
        @JvmField
        val eulaAgree = FlowCollector<Boolean> { OneSignal.consentGiven = it }
    }
}
