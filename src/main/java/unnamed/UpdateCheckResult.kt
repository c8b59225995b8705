package unnamed

/** What BaseActivity.checkForUpdate found: the update step it is at, and whether one is available. */
data class UpdateCheckResult(val state: DownloadState, val updateAvailable: Boolean)
