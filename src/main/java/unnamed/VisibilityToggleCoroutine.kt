package unnamed

internal suspend fun PickerDialogFragment.toggleVisibility(visible: Boolean, variant: Byte) {
    val settings = ServiceLocator.getBrowserSettings()
    if (variant == (0).toByte()) {
        settings.initSaveBoolean2("home_bookmarks_visible", !visible)
    } else {
        settings.initSaveBoolean2("home_history_summary_visible", !visible)
    }
    dismiss()
}
