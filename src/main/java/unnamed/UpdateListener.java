package unnamed;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

/**
 * Animation frames of merged update listeners, by kind. Kind 0, the page-load bar's fade-out
 * (TaskRunner2 kind 27, a 1 -> 0 animation): the bar's alpha and vertical scale follow the value, the
 * two properties its end (AnimatorEndAction kind 12) restores to 1 (that both follow the value as-is
 * is a guess).
 */
public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final byte kind;

    public UpdateListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (this.kind != 0) {
            throw new IllegalStateException("UpdateListener kind " + this.kind + " is not written");
        }
        float value = (Float) animation.getAnimatedValue();
        ProgressBar bar = ((AnimatedBar) this.target).progressBar;
        bar.setAlpha(value);
        bar.setScaleY(value);
    }
}
