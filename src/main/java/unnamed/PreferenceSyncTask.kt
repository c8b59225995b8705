/*
 * Runs one of several preference tasks chosen by a byte index, each waiting on or collecting
 * DataStore state. Indexes 0 and 3 report warm-up completion, and 1 reloads AppearanceRuntime
 * preferences after warm-up. Indexes 2 and 4 collect store flows, with read errors replaced by
 * empty preferences, and return only when the collection ends. Index 5 resets a flag, and all
 * other values collect a boolean flow; each branch other than 0 and 3 returns Unit.
 */
package unnamed

import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

object PreferenceSyncTask {
    suspend operator fun invoke(index: Byte): Any {
        when (index.toInt()) {
            0 -> {
                return DataStorePreferenceManager.awaitWarmUpWithTimeout(2000L)
            }

            1 -> {
                // The wait runs on the IO dispatcher and gives up after 2000 ms.
                val shouldUpdate = withContext(Dispatchers.IO) {
                    DataStorePreferenceManager.awaitWarmUpWithTimeout(2000L)
                }

                // loadJob is cleared on both paths; preferences are reloaded only when warm-up
                // finished in time and migration has not happened.
                if (!shouldUpdate || AppearanceRuntime.migrated) {
                    AppearanceRuntime.loadJob = null
                } else {
                    val previous = AppearanceRuntime.preferences
                    AppearanceRuntime.INSTANCE.ensureLoaded()
                    val current = AppearanceRuntime.currentPreferences()
                    AppearanceRuntime.preferences = current
                    AppearanceRuntime.preferencesState.value = current
                    AppearanceRuntime.loadJob = null
                    // The change callback fires only when the two values differ by equals.
                    if (previous != current) {
                        AppearanceRuntime.onPreferencesChanged(previous, current, null)
                    }
                }
            }

            2 -> {
                DataStoreManagerHolder.dataStore.data
                    .catch { emit(emptyPreferences()) }
                    .collect(DataEffect.DATA_STORE)
            }

            3 -> {
                DataStorePreferenceManager.warmUpDone.join()
                return true
            }

            4 -> {
                val ctx = DataStorePreferenceManager.appContext
                if (ctx != null) {
                    // with() brings the dataStore extension, declared inside the manager object,
                    // into scope.
                    val store = with(DataStorePreferenceManager) { ctx.dataStore }
                    store.data
                        .catch { emit(emptyPreferences()) }
                        .collect(DataEffect.PREFERENCES)
                }
            }

            5 -> {
                PremiumLicenseManager.Companion
                DataStoreManagerHolder.putBoolean("has_seen_offer_or_subs", false)
            }

            else -> {
                DataStoreManagerHolder.observeBoolean("isEulaAgree", false)
                    .distinctUntilChanged()
                    .collect(DataEffect.FLAG)
            }
        }
        return Unit
    }
}
