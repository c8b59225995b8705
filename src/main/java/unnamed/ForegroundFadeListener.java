package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;

/**
 * Fades a row's highlight overlay (ActionRunnable kind 1): each animated value (0..110..0) becomes
 * the overlay's alpha, so the selected-state colour shows and goes again.
 */
public final class ForegroundFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final ColorDrawable overlay;
    public final int color;

    public ForegroundFadeListener(ColorDrawable overlay, int color) {
        this.overlay = overlay;
        this.color = color;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        overlay.setAlpha((Integer) animation.getAnimatedValue());
    }
}
