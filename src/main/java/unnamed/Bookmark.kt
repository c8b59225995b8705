package unnamed

/**
 * A browser bookmark, kept as JSON by BookmarkStore. title and url may be missing in stored
 * entries; BookmarkStore drops an entry without a usable URL and shows the URL when the title is
 * blank.
 */
data class Bookmark(
    val createdAt: Long,
    val title: String?,
    val url: String?,
) {
    companion object {
        /** The same bookmark under a new title and URL (the edit dialog's result). */
        @JvmStatic
        fun copyWith(bookmark: Bookmark, title: String?, url: String?): Bookmark =
            bookmark.copy(title = title, url = url)

        @JvmStatic
        fun withNameAndUrl(bookmark: Bookmark, title: String?, url: String?): Bookmark =
            copyWith(bookmark, title, url)
    }
}
