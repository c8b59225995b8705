package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * An animator update listener picked by kind, written for its callers (written nowhere in the first commit).
 * Kind 6 is the text-scale update VisibilityTransition starts: the animated Float becomes the view's X and Y
 * scale (the values it captures under "android:textscale:scale"). The shake of CoroutineBody's kind 1 is
 * ViewAnimationUpdater's kind 1.
 */
public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final View view;

    public ViewUpdateListener(View view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 6:
                float scale = (Float) animation.getAnimatedValue();
                this.view.setScaleX(scale);
                this.view.setScaleY(scale);
                return;
            default:
                throw new IllegalStateException("No update of kind " + this.kind);
        }
    }
}
