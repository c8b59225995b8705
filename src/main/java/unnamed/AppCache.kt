package unnamed

/**
 * The application's cache that the encrypted DNS start-up collector (AppCollector kind 2) flushes when the WebView
 * start-up succeeds and clears when it fails; written from those two calls. What it caches stands in no file, so it
 * holds nothing.
 */
class AppCache {
    fun flush() {}

    fun clear() {}
}
