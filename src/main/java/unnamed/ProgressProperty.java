/*
 * Float property adapter over objects, with the type byte picking the target. Type 0 exposes an
 * IndicatorDrawable's indicator fraction scaled from 0..1 to 0..10000. Every other type casts to
 * MaterialButton and forwards to its static b and c methods. Setting a type-0 value also drives
 * the drawable's range highlight, animating it in or out as the value crosses the spec's range.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;

import com.google.android.material.button.MaterialButton;
import com.torlelio.superapp.R;

public final class ProgressProperty extends Preconditions
{
    public final byte type;

    public ProgressProperty(final byte type) {
        super();
        this.type = type;
    }

    @Override
    public final float getValue(final Object o) {
        switch (this.type) {
            default: {
                return MaterialButton.b((MaterialButton)o);
            }
            case 0: {
                // Scaling by 10000 means a fraction of 0.35 reads as 3500, the inverse of the
                // division in setValue.
                return ((IndicatorDrawable)o).indicator.fraction * 10000.0f;
            }
        }
    }

    @Override
    public final void setValue(final Object o, final float n) {
        switch (this.type) {
            default: {
                MaterialButton.c((MaterialButton)o, n);
                return;
            }
            case 0: {
                final IndicatorDrawable drawable = (IndicatorDrawable)o;
                drawable.indicator.fraction = n / 10000.0f;
                drawable.invalidateSelf();
                // The cast truncates toward zero, so 2499.9 becomes 2499 for the range test below.
                final int n2 = (int)n;
                final IndicatorSpec spec = drawable.spec;
                if (spec.isRangeEnabled(true)) {
                    final Context context = drawable.context;
                    // The animator and both interpolators are created once, on the first set while
                    // range mode is on, and then reused. setInterpolator(null) gives the animator
                    // itself linear timing.
                    if (drawable.rangeAnimator == null) {
                        final LinearInterpolator linear_INTERPOLATOR = AnimationUtils2.LINEAR_INTERPOLATOR;
                        drawable.showInterpolator = FontCompat.resolveInterpolator(context, R.attr.motionEasingStandardInterpolator, linear_INTERPOLATOR);
                        drawable.hideInterpolator = FontCompat.resolveInterpolator(context, R.attr.motionEasingEmphasizedAccelerateInterpolator, linear_INTERPOLATOR);
                        drawable.rangeAnimator = new ValueAnimator();
                        drawable.rangeAnimator.setDuration(500L);
                        drawable.rangeAnimator.setFloatValues(new float[] { 0.0f, 1.0f });
                        drawable.rangeAnimator.setInterpolator(null);
                        drawable.rangeAnimator.addUpdateListener(new DrawableAnimatorListener(drawable, (byte)1));
                    }
                    float n3;
                    // With rangeStart 0.25 and rangeEnd 0.75 the inclusive range is 2500..7500, so
                    // 5000 targets 1 and 8000 targets 0.
                    if (n2 >= spec.rangeStart * 10000.0f && n2 <= spec.rangeEnd * 10000.0f) {
                        n3 = 1.0f;
                    }
                    else {
                        n3 = 0.0f;
                    }
                    final float rangeTarget = drawable.rangeTarget;
                    final ValueAnimator rangeAnimator = drawable.rangeAnimator;
                    // Only a change of target restarts the animation: a running one is cancelled,
                    // then a target of 1 plays forward with the show interpolator and a target of
                    // 0 plays in reverse with the hide interpolator.
                    if (n3 != rangeTarget) {
                        if (rangeAnimator.isRunning()) {
                            drawable.rangeAnimator.cancel();
                        }
                        drawable.rangeTarget = n3;
                        if (n3 == 1.0f) {
                            drawable.activeInterpolator = drawable.showInterpolator;
                            drawable.rangeAnimator.start();
                            return;
                        }
                        drawable.activeInterpolator = drawable.hideInterpolator;
                        drawable.rangeAnimator.reverse();
                    }
                    else if (!rangeAnimator.isRunning()) {
                        drawable.indicator.rangeFraction = n3;
                        drawable.invalidateSelf();
                    }
                }
            }
        }
    }
}
