package unnamed;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * The Material motion curves by variant, in the order AnimationUtils2 declares them: 1 fast-out-slow-in,
 * 0 fast-out-linear-in, DEFAULT linear-out-slow-in.
 */
public final class CustomInterpolator implements Interpolator {
    public static final byte DEFAULT = 2;

    public final byte variant;
    private final Interpolator curve;

    public CustomInterpolator(byte variant) {
        this.variant = variant;
        switch (variant) {
            case 0:
                curve = new FastOutLinearInInterpolator();
                break;
            case 1:
                curve = new FastOutSlowInInterpolator();
                break;
            default:
                curve = new LinearOutSlowInInterpolator();
                break;
        }
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
