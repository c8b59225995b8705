/*
 * Resets a FadingView to hidden by cancelling and dropping any running animator, then setting
 * alpha and progress to 0.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ViewFadeReset implements Clearable {
    public ValueAnimator animator;
    public final FadingView view;

    public ViewFadeReset(FadingView view) {
        this.view = view;
    }

    @Override
    public final void clear() {
        ValueAnimator va = this.animator;
        if (va != null) {
            va.cancel();
            // Clearing the field makes a repeated clear skip the cancel.
            this.animator = null;
        }

        FadingView v = this.view;
        v.setAlpha(0f);
        FadingView.setProgress(v, 0f);
    }
}
