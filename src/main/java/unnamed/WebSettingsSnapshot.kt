package unnamed

/**
 * The WebSettings values ProcessorHolder.applyWebSettings last wrote; an equal snapshot skips the
 * rewrite.
 */
data class WebSettingsSnapshot(
    val desktopMode: Boolean,
    val blockJavascript: Boolean,
    val blockImages: Boolean,
    val textZoom: Int,
    val mixedContentMode: Int,
    val privateMode: Boolean,
    val gestureForSound: Boolean,
)
