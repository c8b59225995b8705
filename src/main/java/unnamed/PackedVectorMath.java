/*
 * Two-dimensional float vector math on vectors packed into a long. Each operation reads x from the
 * high 32 bits and y from the low 32 bits as raw float bits. It unpacks them with
 * Float.intBitsToFloat, computes, and packs the result again through VectorPacking.pack.
 */
package unnamed;

import android.graphics.Matrix;

public abstract class PackedVectorMath {

    public static final ByteTag TAG = new ByteTag((byte) 12);

    public static final long divide(long j, float f) {
        // Masking with 4294967295L keeps only the low 32 bits, which hold y.
        return VectorPacking.pack(Float.intBitsToFloat((int) (j >> 32)) / f, Float.intBitsToFloat((int) (4294967295L & j)) / f);
    }

    public static final float dot(long j, long j2) {
        // For example, (1, 2) and (3, 4) give 1*3 + 2*4 = 11.
        return (Float.intBitsToFloat((int) (j2 >> 32)) * Float.intBitsToFloat((int) (j >> 32))) + (Float.intBitsToFloat((int) (j2 & 4294967295L)) * Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    public static final long normalize(long j) {
        long jA;
        float f = Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j & 4294967295L));
        // This is the vector's length. For (3, 4) it is 5, which normalizes the vector to (0.6,
        // 0.8).
        float fSqrt = (float) Math.sqrt((y * y) + (f * f));
        if (fSqrt > 0.0f) {
            jA = divide(j, fSqrt);
        } else {
            // A zero vector has no direction, so it goes to throwIllegalArgument. The 0 below only
            // keeps jA definitely assigned.
            CryptoComponentFactory.throwIllegalArgument("Can't get the direction of a 0-length vector");
            jA = 0;
        }
        return jA;
    }

    public static final float getX(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getY(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final long subtract(long j, long j2) {
        return VectorPacking.pack(Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (4294967295L & j2)));
    }

    public static final long add(long j, long j2) {
        return VectorPacking.pack(Float.intBitsToFloat((int) (j2 >> 32)) + Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)) + Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    public static final long scale(long j, float f) {
        return VectorPacking.pack(Float.intBitsToFloat((int) (j >> 32)) * f, Float.intBitsToFloat((int) (j & 4294967295L)) * f);
    }

    public static final long transform(long j, AppUtilities appUtilities) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (4294967295L & j));
        // secondary must be a float array with at least two entries. It is reused, so each call
        // with the same AppUtilities overwrites its first two entries.
        float[] fArr = (float[]) appUtilities.secondary;
        fArr[0] = fIntBitsToFloat;
        fArr[1] = fIntBitsToFloat2;
        ((Matrix) appUtilities.primary).mapPoints(fArr);
        long jA = VectorPacking.pack(fArr[0], fArr[1]);
        return VectorPacking.pack(Float.intBitsToFloat((int) (jA >> 32)), Float.intBitsToFloat((int) (jA & 4294967295L)));
    }
}
