/*
 * Shared interpolators and linear-interpolation helpers for animations. Each interpolator constant
 * is one shared instance built when the class loads. The three CustomInterpolator constants differ
 * only by the byte passed to the constructor.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimationUtils2
{

    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final CustomInterpolator ACCELERATE_INTERPOLATOR = new CustomInterpolator((byte)1);
    public static final CustomInterpolator OVERSHOOT_INTERPOLATOR = new CustomInterpolator((byte)0);
    public static final CustomInterpolator ANTICIPATE_INTERPOLATOR = new CustomInterpolator(CustomInterpolator.DEFAULT);
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    /**
     * Returns f when f2 is 0 and f1 when f2 is 1, with no clamping, so f2 outside 0..1
     * extrapolates. For example, lerp(10, 20, 0.25) = 10 * 0.25 + 10 = 12.5.
     */
    public static float lerp(float f, float f1, float f2)
    {
        return (f1 - f) * f2 + f;
    }

    /**
     * Maps f4 from the range [f2, f3] onto [f, f1] and pins the result to the ends outside that
     * range. For example, f=0, f1=100, f2=2, f3=6 and f4=3 give fraction 0.25 and result 25. The
     * middle branch runs only when f2 < f4 < f3, so its divisor is always positive.
     */
    public static float clampedLerp(float f, float f1, float f2, float f3, float f4)
    {
        if (f4 <= f2)
        {
            return f;
        }
        if (f4 >= f3)
        {
            return f1;
        } else
        {
            return lerp(f, f1, (f4 - f2) / (f3 - f2));
        }
    }

    /**
     * Integer variant that rounds only the offset. For example, lerpInt(10, 0.5, 15) = round(2.5)
     * + 10 = 13.
     */
    public static int lerpInt(int i, float f, int j)
    {
        return Math.round(f * (float)(j - i)) + i;
    }

}
