/*
 * Animator listener that, when an animation ends, stores a target progress value, shows it on a
 * progress indicator limited to 0 to 100, and then runs a callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.Objects;

public final class ProgressAnimatorListener extends AnimatorListenerAdapter {

    public final Action callback;
    public final ProgressState target;
    public final float value;

    public ProgressAnimatorListener(ProgressState progressState, float f, Action action) {
        super();
        this.target = progressState;
        this.value = f;
        this.callback = action;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Objects.requireNonNull(animator);
        ProgressState progressState = this.target;
        float f = this.value;
        // The stored field keeps the raw float, and only the indicator gets a truncated, clamped
        // copy. For example, 123.7 is stored as is and shown as 100, and 42.9 is shown as 42.
        progressState.currentProgress = f;
        // The indicator only accepts values from 0 to 100
        progressState.indicator.setProgress(RangeUtils.clamp((int) f, 0, 100));
        // Runs after both updates, so the callback sees the final progress.
        this.callback.invoke();
    }
}
