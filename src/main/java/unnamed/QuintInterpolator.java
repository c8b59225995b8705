/*
 * Quintic easing curve: easing 0 gives ease-in t^5, and any other value gives ease-out (t−1)^5+1.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuintInterpolator implements Interpolator {
    public final byte easing;

    public QuintInterpolator(byte easing) {
        this.easing = easing;
    }

    @Override
    public float getInterpolation(float t) {
        float t1;

        switch (easing) {
            case 0 // EaseIn
            :
            return t * t * t * t * t;
            default // EaseOut
            :
            t1 = t - 1.0F;
            return t1 * t1 * t1 * t1 * t1 + 1.0F;
            }
            }
}
