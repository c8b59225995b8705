package unnamed

/**
 * The in-app update state a menu shows: the step, and whether its item can be pressed now. The
 * menu item repository reads them as status and actionable, the menu sheets as stage and available.
 */
class UpdateCheckState(@JvmField val state: DownloadState, @JvmField val enabled: Boolean) {
    val status: DownloadState
        get() = state

    val actionable: Boolean
        get() = enabled

    /** The names the menu sheets read them under. */
    val stage: DownloadState
        get() = state

    val available: Boolean
        get() = enabled

    val isAvailable: Boolean
        get() = enabled
}
