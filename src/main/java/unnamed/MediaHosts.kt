package unnamed

import android.net.Uri
import java.util.Locale

/**
 * The media hosts ToolbarMenuController's media download hands over directly (the page URL itself
 * as the media), and the host test it uses. No host list stands anywhere in the tree, so the list
 * is empty: every page goes through the page scan.
 */
object MediaHosts {
    @JvmField
    val hosts: Set<String> = emptySet()

    /** The URL's host in lower case, or null for a URL without one. */
    @JvmStatic
    fun hostOf(url: String?): String? {
        if (url == null) return null
        return try {
            Uri.parse(url).host?.lowercase(Locale.US)
        } catch (e: RuntimeException) {
            null
        }
    }
}
