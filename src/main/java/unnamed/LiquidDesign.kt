package unnamed

import android.graphics.Color
import android.view.View
import com.torlelio.superapp.app.base.BaseActivity
import java.io.Closeable

/** Decides and installs the liquid-glass design of an activity (BaseActivity). */
object LiquidDesign {
    /**
     * Liquid only off TV, and only when the preview flag is on or the design is enabled and the
     * screen opts in.
     */
    @JvmStatic
    fun resolveDesignMode(enabled: Boolean, preview: Boolean, isTv: Boolean, prefersLiquid: Boolean): SurfaceStyle =
        if (!isTv && (preview || (enabled && prefersLiquid))) SurfaceStyle.V2_LIQUID else SurfaceStyle.V1_NEUTRAL

    /** A screen opts in through BaseActivity.isLiquidEnabled. */
    @JvmStatic
    fun prefersLiquid(activity: BaseActivity): Boolean = activity.isLiquidEnabled()

    /** Content shown through the glass backdrop gets no opaque background of its own. */
    @JvmStatic
    fun prepareContent(view: View, mode: SurfaceStyle) {
        if (mode == SurfaceStyle.V2_LIQUID) {
            view.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Turns the host's content backdrop on for the liquid design; closing the result turns it
     * off again. [onError] hears of a failure while attaching.
     */
    @JvmStatic
    fun attachRenderer(layout: GlassBackdropLayout, mode: SurfaceStyle, onError: (Throwable) -> Unit): Result<Closeable> =
        runCatching {
            layout.setContentBackdropEnabled(mode == SurfaceStyle.V2_LIQUID)
            Closeable { layout.setContentBackdropEnabled(false) }
        }.onFailure(onError)
}
