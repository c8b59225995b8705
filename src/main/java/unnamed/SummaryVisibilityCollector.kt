/*
 * Feeds summary state to SummaryStateCollector for a PickerDialogFragment, chosen by kind. Kind 0
 * collects the summary flow into collector 0, and kind 2 collects the home_history_summary_visible
 * boolean (default true) into collector 1. Kind 1 and any other kind rerun kinds 0 and 2 inside
 * the view lifecycle's repeatOnLifecycle.
 */
package unnamed

internal class SummaryVisibilityCollector(
    private val kind: Byte,
    private val fragment: PickerDialogFragment,
) {
    suspend fun run() {
        when (kind) {
            0.toByte() -> {
        ServiceLocator.getInstance().summaryFlow().collect(SummaryStateCollector(fragment, 0.toByte()))
            }
            1.toByte() -> {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle {
                SummaryVisibilityCollector(0.toByte(), fragment).run()
            }
            }
            2.toByte() -> {
        ServiceLocator.getInstance().dataStore.observeBoolean("home_history_summary_visible", true)
                .collect(SummaryStateCollector(fragment, 1.toByte()))
            }
            else -> {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle {
                SummaryVisibilityCollector(2.toByte(), fragment).run()
            }
            }
        }
    }
}
