/*
 * Drives a repeating spinner animation: on each repeat the ring moves to its next entry, and the
 * listener then either counts another repeat or restarts the animator.
 */
package unnamed;

import android.animation.Animator;

public final class SpinnerAnimatorListener implements Animator.AnimatorListener {

    public final z41 spinner;

    public final y41 spinnerState;

    public SpinnerAnimatorListener(z41 spinner, y41 spinnerState) {
        this.spinner = spinner;
        this.spinnerState = spinnerState;
    }

    @Override
    public final void onAnimationCancel(Animator p) {
    }

    @Override
    public final void onAnimationEnd(Animator p) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        z41 spinner = this.spinner;
        y41 ring = this.spinnerState;
        // Calls spinner.a with 1.0f before the ring's e, f and g values are copied into k, l and
        // m.
        spinner.a(1.0f, ring, true);
        ring.k = ring.e;
        ring.l = ring.f;
        ring.m = ring.g;
        // Index j wraps at the length of array i, e.g. j = 2 with three entries goes to 0.
        ring.a((ring.j + 1) % ring.i.length);
        if (spinner.f) {
            spinner.f = false;
            animation.cancel();
            // When spinner.f is set, it is cleared and the animator restarts with a 1332 ms
            // duration, and spinner.e is not incremented.
            animation.setDuration(1332);
            animation.start();
            if (ring.n) {
                ring.n = false;
                return;
            }
            return;
        }
        spinner.e += 1.0f;
    }

    @Override
    public final void onAnimationStart(Animator p) {
        this.spinner.e = 0.0f;
    }
}
