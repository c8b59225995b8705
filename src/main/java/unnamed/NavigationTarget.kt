package unnamed

/** Where typed input leads: an address to open, or a query and the search URL for it. */
sealed class NavigationTarget {
    abstract fun url(): String
}

class UrlTarget(@JvmField val url: String) : NavigationTarget() {
    override fun url() = url
}

class QueryTarget(@JvmField val query: String, @JvmField val searchUrl: String) : NavigationTarget() {
    override fun url() = searchUrl
}
