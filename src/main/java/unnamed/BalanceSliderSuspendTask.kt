package unnamed

class BalanceSliderSuspendTask(private val state: AudioControlsState, private val sliderId: Int, private val balanceEnabled: Boolean) {

    suspend fun run() {
        // Saves the slider id under "slider_balance" and the enabled flag under "balance".
        PrefsStore.initSaveInt2(sliderId, "slider_balance")
        PrefsStore.initSaveBoolean2("balance", balanceEnabled)
    }
}
