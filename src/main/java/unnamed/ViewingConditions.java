/*
 * Derives one fixed set of colour-appearance viewing parameters from the luminance, white point
 * and conversion matrix in ColorMatrices, and exposes it as DEFAULT_CONDITIONS. The static block
 * computes adaptation, luminance-level and background terms in order, each feeding the next. The
 * constructor only stores its ten arguments.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT_CONDITIONS;
    public final float achromaticResponse;
    public final float adaptingLuminance;
    public final float backgroundInduction;
    public final float backgroundRatio;
    public final float chromaticInduction;
    public final float colorfulnessFactor;
    public final float discountingFactor;
    public final float[] discountedRgb;
    public final float nonlinearityOffset;
    public final float nonlinearityRatio;

    static {
        float adaptingLuminance = (float) (ColorMatrices.luminance() * 63.66197723675813 / 100.0);
        float[] whitePoint = ColorMatrices.whitePoint;
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        float[][] matrix = ColorMatrices.matrix;
        float[] row0 = matrix[0];
        float[] row1 = matrix[1];
        float[] row2 = matrix[2];
        // White point converted with the matrix
        float rW = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
        float gW = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
        float bW = row2[0] * whiteX + row2[1] * whiteY + row2[2] * whiteZ;
        // Degree of adaptation, clamped to [0, 1]
        float discount = (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        double discountValue = discount;
        if (discountValue > 1.0d) {
            discount = 1.0f;
        } else if (discountValue < 0.0d) {
            discount = 0.0f;
        }
        // A full discount gives 100 divided by each white channel, and a zero discount gives 1 for
        // every channel.
        float[] discountedRgb = {
                100.0f / rW * discount + 1.0f - discount,
                100.0f / gW * discount + 1.0f - discount,
                100.0f / bW * discount + 1.0f - discount};
        // For adaptingLuminance 1, k is 1/6, k4 is about 0.00077 and fl comes out near 0.1715.
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = 0.1f * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0d) + k4 * adaptingLuminance;
        float n = ColorMatrices.luminance() / whitePoint[1];
        double nValue = n;
        // For n of 0.2, z is about 1.927 and nbb is about 1.0.
        float z = (float) Math.sqrt(nValue) + 1.48f;
        float nbb = 0.725f / (float) Math.pow(nValue, 0.2d);
        float[] rgbAFactors = {
                (float) Math.pow(discountedRgb[0] * fl * rW / 100.0d, 0.42d),
                (float) Math.pow(discountedRgb[1] * fl * gW / 100.0d, 0.42d),
                (float) Math.pow(discountedRgb[2] * fl * bW / 100.0d, 0.42d)};
        float rAF = rgbAFactors[0];
        float gAF = rgbAFactors[1];
        float bAF = rgbAFactors[2];
        // Compresses each factor into the range [0, 400); an input of 27.13 maps to 200.
        float[] rgbA = {rAF * 400.0f / (rAF + 27.13f), gAF * 400.0f / (gAF + 27.13f), 400.0f * bAF / (bAF + 27.13f)};
        // Weights red twice, green once and blue by 0.05, then scales the sum by nbb.
        float aw = (rgbA[2] * 0.05f + (rgbA[0] * 2.0f + rgbA[1])) * nbb;
        // Arguments are stored by position: adaptingLuminance receives n, achromaticResponse aw,
        // both induction fields nbb, discountingFactor 0.69, colorfulnessFactor 1.0,
        // backgroundRatio fl, nonlinearityRatio fl to the power 0.25 and nonlinearityOffset z.
        DEFAULT_CONDITIONS = new ViewingConditions(n, aw, nbb, nbb, 0.69f, 1.0f, discountedRgb, fl, (float) Math.pow(fl, 0.25d), z);
    }

    public ViewingConditions(float adaptingLuminance, float achromaticResponse, float backgroundInduction, float chromaticInduction, float discountingFactor, float colorfulnessFactor, float[] discountedRgb, float backgroundRatio, float nonlinearityRatio, float nonlinearityOffset) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.backgroundInduction = backgroundInduction;
        this.chromaticInduction = chromaticInduction;
        this.discountingFactor = discountingFactor;
        this.colorfulnessFactor = colorfulnessFactor;
        this.discountedRgb = discountedRgb;
        this.backgroundRatio = backgroundRatio;
        this.nonlinearityRatio = nonlinearityRatio;
        this.nonlinearityOffset = nonlinearityOffset;
    }
}
