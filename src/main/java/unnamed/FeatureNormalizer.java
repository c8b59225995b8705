package unnamed;

/**
 * The two feature helpers the ad advisor's model input uses, split out of FeatureVectors (whose scheduler feature
 * vector names types that exist nowhere) with the same bodies, so the advisor does not depend on that class.
 */
public final class FeatureNormalizer {
    private FeatureNormalizer() {
    }

    /**
     * A value that is NaN, infinite or outside 0..1 adds one to counter. NaN and infinities store
     * 0 and other values are clamped, e.g. 1.5 is counted and stores 1.0.
     */
    public static void setClampedFeature(MutableIntHolder counter, float[] features, int index, float value) {
        boolean finite = Float.isFinite(value);
        // non-finite or out-of-range inputs are counted before clamping
        if (!finite || value < 0.0f || value > 1.0f) {
            counter.value++;
        }
        features[index] = finite ? MathUtils.clamp(value, 0.0f, 1.0f) : 0.0f;
    }

    /**
     * Maps 0..3600 onto a log scale, e.g. 59 gives log 60 / log 3601, about 0.5. Values of 3600 or
     * more give 1.0, and zero or negative give 0.
     */
    public static float normalizeDuration(long duration) {
        if (duration <= 0) return 0.0f;
        double clamped = Math.min(duration, 3600.0);
        return (float) (Math.log(clamped + 1.0) / Math.log(3601.0));
    }
}
