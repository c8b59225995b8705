package unnamed;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

/**
 * A page-load progress bar and its running hide animation (CustomTabsActivity's indicator): the
 * animation (TaskRunner2 kind 27) fades the bar out, and its end (AnimatorActionListener kind 12)
 * hides it and resets the progress, so the next load starts from zero.
 */
public final class AnimatedBar {
    public final ProgressBar progressBar;
    public ValueAnimator animator;
    public float animatedProgress;

    public AnimatedBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
