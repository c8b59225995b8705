/*
 * Runs a LoadBlock carrying the key and force flag through CommonUtils.invokeWithBlock, against
 * DataStoreManager's store when mode is 0 and against getDataStore3 otherwise.
 */
package unnamed
import androidx.datastore.preferences.core.Preferences

class ContextLoader(
    private val mode: Int,
    private val holder: Preferences.Key,
    private val force: Boolean,
) {
    suspend operator fun invoke() {
        if (mode == 0) {
            CommonUtils.invokeWithBlock(
                DataStoreManager.dataStore,
                LoadBlock(holder, force, null, 0)
            )
        } else {
            // With no app context set, this returns without loading anything.
            val ctx = DataStorePreferenceManager.appContext ?: return
            CommonUtils.invokeWithBlock(
                DataStorePreferenceManager.getDataStore3(ctx),
                LoadBlock(holder, force, null, 1)
            )
        }
    }
}
