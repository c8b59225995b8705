package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A browser tab's preview capture (BrowserTabFragment.onPause, and BrowserTabTask kind 8 as the tab
 * list opens): records the capture in the throttle, draws the page of source's web view scaled by
 * TabPreviewCaptureCheck's spec, writes it as the tab's screenshot (cacheDir/screenshots/<tabId>.webp,
 * the file TabManager deletes with the tab) and hands the path to TabManager.updateTab. key is
 * "tabId|host"; a key with no tab id, or a spec of null (low storage or memory), captures nothing.
 */
class PreviewCaptureTask(
    @JvmField val throttle: TabPreviewThrottle,
    @JvmField val key: String,
    @JvmField val source: WebViewBinder,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 0) {
            throw IllegalStateException("PreviewCaptureTask kind $kind")
        }
        // Recorded first: onPause skips the same key for 4000 ms after this.
        throttle.lastKey = key
        throttle.lastCaptureTime = SystemClock.elapsedRealtime()
        val tabId = key.substringBefore('|')
        val webView = source.webView
        val width = webView.width
        val height = webView.height
        if (tabId.isEmpty() || width <= 0 || height <= 0) {
            return
        }
        val context = webView.context.applicationContext
        @Suppress("UNCHECKED_CAST")
        val spec = withContext(Dispatchers.IO, TabPreviewCaptureCheck(context, 1.0f, null) as suspend CoroutineScope.() -> ScaleSpec2?)
            ?: return
        // The scale is cut further so the longer side stays within the spec's size.
        val scale = minOf(spec.scale, spec.maxDimension.toFloat() / maxOf(width, height))
        val bitmap = Bitmap.createBitmap(maxOf(1, (width * scale).toInt()), maxOf(1, (height * scale).toInt()), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(scale, scale)
        canvas.translate(-webView.scrollX.toFloat(), -webView.scrollY.toFloat())
        webView.draw(canvas)
        val title = webView.title
        val incognito = TabManager.findTab(tabId, true) != null
        val path = withContext(Dispatchers.IO) {
            val file = File(File(context.cacheDir, "screenshots").apply { mkdirs() }, "$tabId.webp")
            try {
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.WEBP, 80, it) }
                TabBitmapCache.evict(file.absolutePath)
                file.absolutePath
            } catch (e: Exception) {
                Log.w("TabPreviewCapture", "capture not saved", e)
                null
            }
        } ?: return
        TabManager.updateTab(context, tabId, incognito, path, title)
    }
}
