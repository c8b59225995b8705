/*
 * Pushes each animator frame into the view of an AnimatedPopup, so one listener class can drive
 * both the fade and the grow animation of the same popup. The animated value is applied as-is, so
 * 1.0 means fully opaque or normal size.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Drives the popup's view from an animator: kind 0 animates the alpha, any other kind animates the scale.
 */
public final class AlphaScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final AnimatedPopup target;

    public AlphaScaleListener(AnimatedPopup popup, byte kind) {
        this.kind = kind;
        this.target = popup;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                AnimatedPopup target = this.target;
                // The cast throws ClassCastException unless the animator was built to produce
                // Float values, for example with ValueAnimator.ofFloat.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                target.view.setAlpha(floatValue);
                return;
            default:
                AnimatedPopup target2 = this.target;
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = target2.view;
                // Both axes get the same value, so the view scales evenly around its pivot.
                view.setScaleX(floatValue2);
                view.setScaleY(floatValue2);
                return;
        }
    }
}
