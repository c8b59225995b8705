/*
 * Runs on each animation frame. It blends the app bar's start color toward the target color's
 * default by the animated fraction and writes the result into the shape drawable's fill. It also
 * tints the app bar's tint drawable when its color matches the tracked one, and refills each tint
 * listener's target background with its own blend. The animator must produce Float values.
 */
package unnamed;
import com.google.android.material.shape.MaterialShapeDrawable;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class ColorTintAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.appbar.AppBarLayout appBarHelper;
    public final ColorStateList targetColor;
    public final MaterialShapeDrawable drawable;
    public final Integer trackedColor;

    public ColorTintAnimatorListener(com.google.android.material.appbar.AppBarLayout appBarHelper, ColorStateList colorStateList, MaterialShapeDrawable elevationDrawable, Integer num) {
        this.appBarHelper = appBarHelper;
        this.targetColor = colorStateList;
        this.drawable = elevationDrawable;
        this.trackedColor = num;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        com.google.android.material.appbar.AppBarLayout appBarHelper = this.appBarHelper;
        AbstractCollection abstractCollection = appBarHelper.listeners;
        ArrayList arrayList = appBarHelper.drawables;
        // A Float is required, and any other type throws ClassCastException; for example 0.5 gives
        // a color halfway between the start color and the target default.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        int blended = CaptureKeys.blendColors(appBarHelper.startColor, floatValue, this.targetColor.getDefaultColor());
        ColorStateList colorStateList = ColorStateList.valueOf(blended);
        MaterialShapeDrawable elevationDrawable = this.drawable;
        elevationDrawable.setFillColor(colorStateList);
        Integer num;
        // The tint is applied only when a tint drawable exists and tintColor equals the color
        // captured at construction; a null trackedColor never matches.
        if (appBarHelper.tintDrawable != null && (num = appBarHelper.tintColor) != null && num.equals(this.trackedColor)) {
            appBarHelper.tintDrawable.setTint(blended);
        }
        // A null entry is skipped only when the shape has no overlay provider. The first non-null
        // entry calls Failures.fail and returns, so the listeners below are not updated in that
        // frame.
        if (!arrayList.isEmpty()) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if (arrayList.get(i) == null) {
                    if (elevationDrawable.drawableState.overlayProvider != null) {
                        throw null;
                    }
                    continue;
                }
                Failures.fail();
                return;
            }
        }
        if (!abstractCollection.isEmpty()) {
            for (TintListener listener : (AbstractCollection<TintListener>) abstractCollection) {
                TintTarget target = listener.target;
                ColorStateList colorStateList2 = target.tintColors;
                // Targets without tint colors keep their fill; others blend their own base color
                // using the same fraction.
                if (colorStateList2 != null) {
                    target.background.setFillColor(ColorStateList.valueOf(CaptureKeys.blendColors(target.baseColor, floatValue, colorStateList2.getDefaultColor())));
                }
            }
        }
    }
}
