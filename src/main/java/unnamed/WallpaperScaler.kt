/*
 * Scales a drawable to a target size on a background dispatcher, then sets the bitmap as the host
 * view's background. The target width and height are stored as offsets. A null result or any
 * non-cancellation exception calls onFailure.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

class WallpaperScaler(
    private val host: WallpaperManager,
    private val onFailure: () -> Unit,
    private val targetWidth: Int,
    private val targetHeight: Int,
    private val drawable: Drawable,
) {
    suspend fun run() {
        val hostView = host.view
        try {
            val scaled = CoroutineLauncher.switchContext(
                DispatcherRegistry.background,
                WallpaperScaleBlock(host, targetWidth, targetHeight, drawable, null, 0),
            ) as Bitmap?

            if (host.isDestroyed) {
                // If the host was destroyed during scaling, the bitmap is recycled and not
                // applied, and onFailure is not called.
                scaled?.recycle()
                return
            }
            if (scaled == null) {
                onFailure()
                return
            }

            hostView.setBackground(BitmapDrawable(host.context.resources, scaled))
            host.offsetX = targetWidth
            host.offsetY = targetHeight
            hostView.invalidate()
            hostView.requestLayout()
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being treated as a scaling failure.
            throw e
        } catch (e: Exception) {
            // Any other exception from scaling or applying ends in onFailure.
            Log.e("WallpaperManager", "applyScaledWallpaperToCurrentBounds failed", e)
            onFailure()
        }
    }
}
