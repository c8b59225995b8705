package unnamed

import android.text.Html
import android.text.TextUtils

/**
 * The bookmarks screen's export/import file: the Netscape bookmark HTML browsers exchange
 * (one `<DT><A HREF="url">title</A>` line per bookmark). Reading keeps every anchor with an
 * address, in file order; titles and addresses are HTML-unescaped.
 */
object BookmarkHtml {
    private val ANCHOR = Regex("<a\\s[^>]*?href\\s*=\\s*\"([^\"]*)\"[^>]*>(.*?)</a>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

    @JvmStatic
    fun format(bookmarks: List<Bookmark>): String {
        val out = StringBuilder()
        out.append("<!DOCTYPE NETSCAPE-Bookmark-file-1>\n")
        out.append("<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=UTF-8\">\n")
        out.append("<TITLE>Bookmarks</TITLE>\n<H1>Bookmarks</H1>\n<DL><p>\n")
        for (bookmark in bookmarks) {
            val url = bookmark.url ?: continue
            out.append("    <DT><A HREF=\"").append(TextUtils.htmlEncode(url)).append("\" ADD_DATE=\"")
                .append(bookmark.createdAt / 1000).append("\">")
                .append(TextUtils.htmlEncode(bookmark.title ?: url)).append("</A>\n")
        }
        out.append("</DL><p>\n")
        return out.toString()
    }

    @JvmStatic
    fun parse(html: String): List<Bookmark> {
        val now = System.currentTimeMillis()
        return ANCHOR.findAll(html).mapNotNull { match ->
            val url = unescape(match.groupValues[1]).trim()
            if (url.isEmpty()) null else Bookmark(now, unescape(match.groupValues[2]).trim(), url)
        }.toList()
    }

    private fun unescape(text: String): String = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()
}
