package unnamed

import android.net.Uri
import java.net.IDN
import java.util.Locale

/**
 * Turns what a user typed into where to go: an address (https:// added when it has no scheme) or
 * a search on the chosen engine (DuckDuckGo in incognito). Blank input gives null. The same rules
 * as ProcessingController.navigateToQuery, for surfaces without a search view.
 */
object InputResolver {
    private val PREFIXES = listOf("chrome://", "http://", "https://", "file://", "content://")

    fun resolve(input: String, incognito: Boolean): NavigationTarget? {
        val text = input.trim()
        if (text.isBlank()) return null
        val lowered = text.lowercase(Locale.US)
        val context = FontCompat.application
        val home = context?.let { HomePage.url(it).substringBefore("//") + "//" }
        val hasScheme = PREFIXES.any { lowered.startsWith(it) } || (home != null && lowered.startsWith(home))
        if (hasScheme || lowered.startsWith("www.") || looksLikeHost(text)) {
            return UrlTarget(if (hasScheme) text else "https://" + text)
        }
        val engine = if (context != null && FeatureFlags.get<Boolean>(SettingsFlags.searchEngine)) {
            DataStorePreferenceManager.getString("web_search_engine", "https://www.google.com/search?q=")
        } else {
            "https://www.google.com/search?q="
        }
        return QueryTarget(text, (if (incognito) "https://duckduckgo.com/?q=" else engine) + Uri.encode(text))
    }

    /** "example.com:8080/a" is a host; "foo", "a b", ".com" are not. */
    private fun looksLikeHost(text: String): Boolean {
        if (text.any { it.isWhitespace() } || QueryClassifier.SEARCH_TERM_PATTERN.matches(text)) return false
        val authority = text.substringBefore('/').substringBefore('?').substringBefore('#')
        val colon = authority.lastIndexOf(':')
        var host = if (colon == -1) authority else authority.substring(0, colon)
        if (host.length >= 2 && host.startsWith("[") && host.endsWith("]")) host = host.substring(1, host.length - 1)
        if (host.equals("localhost", ignoreCase = true) || QueryClassifier.IPV4_PATTERN.matches(host) ||
            QueryClassifier.IPV6_PATTERN.containsMatchIn(host) && text.contains(']')) return true
        if (!host.contains('.') || host.startsWith('.') || host.endsWith('.')) return false
        val labels = (runCatching { IDN.toASCII(host) }.getOrNull() ?: return false).split('.')
        val tld = labels.last()
        return tld.length >= 2 && QueryClassifier.HOST_LABEL_PATTERN.matches(tld) && labels.all {
            it.isNotBlank() && it.length <= 63 && QueryClassifier.HOST_LABEL_PATTERN.matches(it) &&
                !it.startsWith('-') && !it.endsWith('-')
        }
    }
}
