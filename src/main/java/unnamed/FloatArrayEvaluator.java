/*
 * Animates eight-float arrays by interpolating each index separately between start and end with
 * AnimationUtils2.lerp at the given fraction, returning a new array per call.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class FloatArrayEvaluator implements TypeEvaluator {
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be float arrays with at least eight elements; indices 0 to 7 are read,
        // and a shorter array throws ArrayIndexOutOfBoundsException.
        float[] startFloats = (float[]) startValue;
        float[] endFloats = (float[]) endValue;

        return new float[]{AnimationUtils2
                .lerp(startFloats[0], endFloats[0], fraction),
                AnimationUtils2
                        .lerp(startFloats[1], endFloats[1], fraction),
                AnimationUtils2
                        .lerp(startFloats[2], endFloats[2], fraction),
                AnimationUtils2
                        .lerp(startFloats[3], endFloats[3], fraction),
                AnimationUtils2
                        .lerp(startFloats[4], endFloats[4], fraction),
                AnimationUtils2
                        .lerp(startFloats[5], endFloats[5], fraction),
                AnimationUtils2
                        .lerp(startFloats[6], endFloats[6], fraction),
                AnimationUtils2
                        .lerp(startFloats[7], endFloats[7], fraction)};
    }
}
