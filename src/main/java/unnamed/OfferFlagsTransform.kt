package unnamed

import com.torlelio.superapp.app.base.BaseActivity
import kotlin.coroutines.Continuation

/**
 * Works out a screen's design mode again when the liquid design flags (enabled, preview) change, in
 * the same way BaseActivity.onCreate chose it, so an unchanged screen keeps its mode.
 */
class OfferFlagsTransform(
    private val activity: BaseActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Boolean, Boolean) -> SurfaceStyle {
    override suspend fun invoke(liquidEnabled: Boolean, liquidPreview: Boolean): SurfaceStyle =
        LiquidDesign.resolveDesignMode(false, false, activity.isTvDevice(), LiquidDesign.prefersLiquid(activity))
}
