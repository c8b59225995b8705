/*
 * Stores sliderId under "slider_balance" and the balance switch under "balance" through
 * DataStoreManager.
 */
package unnamed

class BalanceSliderSuspendTask(private val state: EffectsRepository, private val sliderId: Int, private val balanceEnabled: Boolean) {

    suspend fun run() {
        DataStoreManager.initSaveInt(sliderId, "slider_balance")
        DataStoreManager.initSaveBoolean("balance", balanceEnabled)
    }
}
