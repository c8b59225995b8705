package unnamed

import android.view.View
import com.torlelio.superapp.features.gamebooster.fragment.GameBoosterHomeFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector R8 merged (kind picks the original), as its callers build it `(first, second, kind)`.
 * Written for kind 6, the game booster home's crosshair colour (GameBoosterCollector mode 0):
 * `first` is the fragment's swatch map (colour card -> ARGB colour), `second` the fragment.
 */
class SwitchingFlowCollector(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            6 -> markCrosshairColor((value as Number).toInt())
            // its body stands in no file; nothing in its caller says more
            else -> throw IllegalStateException("SwitchingFlowCollector kind $kind: its body stands in no file")
        }
    }

    /** The swatch of the stored colour is the selected one; the others are not. */
    private fun markCrosshairColor(color: Int) {
        val fragment = second as GameBoosterHomeFragment
        // The swatches belong to the view; none is touched once it is destroyed.
        if (fragment.binding == null) return
        for ((card, cardColor) in first as Map<*, *>) {
            (card as View).isSelected = (cardColor as Number).toInt() == color
        }
    }
}
