package unnamed

/**
 * How a tab preview is captured (TabPreviewCaptureCheck picks one by memory class; AppHelper
 * scales the view by it): the scale factor and the largest side in pixels (`size`, read as
 * `maxDimension` by AppHelper.computeScaledSize). Written from its readers.
 */
class ScaleSpec2(@JvmField val scale: Float, @JvmField val size: Int) {
    val maxDimension: Int get() = size
}
