/*
 * Animator listener that applies each frame to one view, with mode choosing the effect. Mode 1
 * copies the animator's TRANSLATION_X property value, and mode 0 slides the view from -30 px back
 * to 0. Any other mode sets the background color from the animated Integer.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final byte mode;
    public final View view;

    public ViewAnimationUpdater(View view, byte mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        byte b = this.mode;
        View view = this.view;
        switch (b) {
            case 1:
                animation.getClass();
                // Expects a property values holder named after View.TRANSLATION_X; if none exists
                // the value is null and the getClass check below throws.
                Object valueProperty = animation.getAnimatedValue(View.TRANSLATION_X.getName());
                valueProperty.getClass();
                view.setTranslationX((Float) valueProperty);
                break;
            case 0:
                // Offset is (1 - fraction) × -30: fraction 0 gives -30, 0.5 gives -15, 1 gives 0.
                view.setTranslationX((1.0f - animation.getAnimatedFraction()) * -30.0f);
                break;
            default:
                ColorAnimator colorAnimator = ColorAnimator.INSTANCE;
                animation.getClass();
                Object value = animation.getAnimatedValue();
                value.getClass();
                // The animator must produce Integer values, read here as color ints.
                view.setBackgroundColor(((Integer) value).intValue());
                break;
        }
    }
}
