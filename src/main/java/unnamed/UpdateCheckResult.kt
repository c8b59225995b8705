package unnamed

/** What BaseActivity.checkForUpdate found: the update step it is at, and whether the check answered (the menus then enable the step). */
data class UpdateCheckResult(val state: DownloadState, val updateAvailable: Boolean)
