package unnamed

/** Orders home shortcuts oldest first (by [Bookmark.createdAt]); [kind] tells the call sites apart. */
class ShortcutOrdering(val kind: Byte) : Comparator<Bookmark> {
    override fun compare(a: Bookmark, b: Bookmark): Int = a.createdAt.compareTo(b.createdAt)
}

/** Matches the shortcuts of the same site as [shortcut] (same host, any case), which it replaces. */
class ShortcutMatcher(val presenter: AdPresenter, val shortcut: Bookmark, val kind: Byte) : (Bookmark) -> Boolean {
    override fun invoke(other: Bookmark): Boolean =
        AdPresenter.normalizedHost(other.url.orEmpty()) == AdPresenter.normalizedHost(shortcut.url.orEmpty())
}
