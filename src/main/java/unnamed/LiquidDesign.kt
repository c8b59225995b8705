package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.torlelio.superapp.app.base.BaseActivity
import java.io.Closeable

/** Chooses and sets up the liquid glass design of a screen (BaseActivity). */
object LiquidDesign {
    /**
     * Television and a forced neutral look keep the Material look; otherwise liquid glass when
     * it is forced or the screen prefers it.
     */
    @JvmStatic
    fun resolveDesignMode(forceNeutral: Boolean, forceLiquid: Boolean, television: Boolean, prefersLiquid: Boolean): SurfaceStyle =
        when {
            forceNeutral || television -> SurfaceStyle.V1_NEUTRAL
            forceLiquid || prefersLiquid -> SurfaceStyle.V2_LIQUID
            else -> SurfaceStyle.V1_NEUTRAL
        }

    /** A screen prefers liquid glass when its activity says so (BaseActivity.isLiquidEnabled). */
    @JvmStatic
    fun prefersLiquid(context: Context): Boolean = (context as? BaseActivity)?.isLiquidEnabled() == true

    /** In liquid glass the content lets glass rims and shadows reach past its children's bounds. */
    @JvmStatic
    fun prepareContent(view: View, mode: SurfaceStyle) {
        if (mode == SurfaceStyle.V2_LIQUID && view is ViewGroup) {
            view.clipChildren = false
        }
    }

    /**
     * Keeps the glass of a host in step with its content: each time the content is laid out
     * again, the visible glass views are redrawn over the new backdrop. Closing the returned
     * renderer stops it. A failure comes back in the Result (the caller logs it), so callback,
     * the caller's own, is not called.
     */
    @JvmStatic
    fun attachRenderer(layout: GlassBackdropLayout, mode: SurfaceStyle, callback: Function1<*, *>?): Result<Closeable> = runCatching {
        check(mode == SurfaceStyle.V2_LIQUID) { "liquid glass is off for this screen" }
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            if (layout.contentBackdropEnabled) {
                layout.invalidateVisibleViews()
            }
        }
        layout.viewTreeObserver.addOnGlobalLayoutListener(listener)
        Closeable {
            if (layout.viewTreeObserver.isAlive) {
                layout.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
    }
}
