package unnamed

import android.view.ViewGroup

/**
 * Work a browser tab posts to its root view. Kind 6 (postTelevisionFocus, on a TV after resume)
 * undoes onPause's FOCUS_BLOCK_DESCENDANTS and gives the D-pad focus to the cursor layout.
 */
class DeferredActions(@JvmField val fragment: BrowserTabFragment, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> {
                (fragment.view as? ViewGroup)?.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
                fragment.binding?.cursorLayout?.requestFocus()
            }
            else -> throw IllegalStateException("DeferredActions kind $kind")
        }
    }
}
