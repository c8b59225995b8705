/*
 * Saves a home-screen visibility setting picked in the dialog and then dismisses the dialog.
 * Variant 0 selects the bookmarks key, and any other variant selects the history summary key.
 */
package unnamed

internal suspend fun PickerDialogFragment.toggleVisibility(visible: Boolean, variant: Byte) {
    val settings = ServiceLocator.getBrowserSettings()
    if (variant == (0).toByte()) {
        // The stored value is the inverse of the visible argument.
        settings.initSaveBoolean2("home_bookmarks_visible", !visible)
    } else {
        settings.initSaveBoolean2("home_history_summary_visible", !visible)
    }
    dismiss()
}

/** The block SwitchClickListener launches: variant 0 is the bookmarks switch, any other the history summary. */
internal class VisibilityToggleCoroutine(
    private val visible: Boolean,
    private val fragment: PickerDialogFragment,
    unused: Any?,
    private val variant: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.toggleVisibility(visible, variant)
}
