/*
 * After a 600 ms pause, either hides the overlay at once, when it is not shown or has no root
 * layout, and then closes and dispatches the listener state, or animates the root layout and
 * suspends until the animation's end callback fires.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

class OverlayDismissTask(private val owner: OverlayController) {

    suspend fun run() {
        val controller = owner
        delay(600L)

        if (!controller.isShown) {
            controller.hide()
            val listener = controller.listener
            if (listener != null) {
                val state = listener.state
                // Both flags change under the state lock, and dispatch runs only after the lock is
                // released.
                synchronized(state.lock) {
                    state.closed = true
                    state.changed = true
                }
                listener.state.dispatch()
            }
            return
        }

        val v = controller.rootLayout
        if (v == null) {
            controller.hide()
            val listener = controller.listener
            if (listener != null) {
                val state = listener.state
                synchronized(state.lock) {
                    state.closed = true
                    state.changed = true
                }
                listener.state.dispatch()
            }
            return
        }

        val animFinished = CompletableDeferred<Unit>()

        // The animation starts at 0 when isAtStart is true, and at SLIDE_AMOUNT_DP otherwise.
        val startScale = if (controller.isAtStart) 0 else OverlayController.SLIDE_AMOUNT_DP
        val anim = OverlayController.animate(v, startScale, 0) {
            animFinished.complete(Unit)
        }

        anim.start()
        animFinished.await()
    }

}
