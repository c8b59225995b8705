package unnamed

import android.os.Bundle
import java.util.UUID

/**
 * One browser tab as TabManager keeps and persists it (Gson, in the "tabs" preference). Blank
 * URLs stand for the start page; lastAccessed drives the age cutoff of the restore.
 */
data class ItemModel(
    var url: String = "quicksearch://start",
    var title: String = "",
    var faviconUrl: String = "",
    var screenshotPath: String? = null,
    var id: String = UUID.randomUUID().toString(),
    var isIncognito: Boolean = false,
    var lastAccessed: Long = System.currentTimeMillis(),
) {
    /**
     * Extra fragment arguments of the tab's page (copied into the BrowserTabFragment arguments by
     * TabbedStateAdapter); in memory only, never persisted (transient for Gson), and not part of
     * equality.
     */
    @Transient
    var arguments: Bundle? = null
}
