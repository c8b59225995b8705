/*
 * Adds, negates and repacks little-endian multiprecision integers stored as 30-bit limbs in int
 * arrays, lowest limb first, where the top limb keeps its full signed value instead of being
 * masked.
 */
package unnamed;

public abstract class BigIntLimbs {
    public static final TypedDelegate DEFAULT_CONSTANT = new TypedDelegate((byte)13);

    /**
     * Adds y into x over r limbs in place, masking lower limbs and carrying upward; returns the
     * top limb shifted right by 30.
     */
    public static int addLimbs(int[] x, int r, int[] y) {
        int c = 0;
        int M = r - 1;
        for (int i = 0; i < M; ++i) {
            c += x[i] + y[i];
            x[i] = c & 0x3FFFFFFF;
            c >>= 30;
        }
        c += x[M] + y[M];
        x[M] = c;
        return c >> 30;
    }

    /**
     * Loads 32-bit words into a 64-bit buffer and emits 30-bit limbs until bits is exhausted, e.g.
     * bits 64 yields three limbs.
     */
    public static void repack32To30(int[] src, int bits, int[] dst) {
        long acc = 0L;
        int accBits = 0;
        int r = 0;
        int z = 0;
        while (bits > 0) {
            if (accBits < Math.min(30, bits)) {
                acc |= ((long)src[r] & 0xFFFFFFFFL) << accBits;
                accBits += 32;
                ++r;
            }
            dst[z++] = (int)acc & 0x3FFFFFFF;
            acc >>>= 30;
            accBits -= 30;
            bits -= 30;
        }
    }

    /**
     * Overwrites z with 0 - z, using the same borrow and top-limb rules as addLimbs.
     */
    public static int subtractFromScalar(int r, int[] z) {
        int c = 0;
        int M = r - 1;
        for (int i = 0; i < M; ++i) {
            c -= z[i];
            z[i] = c & 0x3FFFFFFF;
            c >>= 30;
        }
        c -= z[M];
        z[M] = c;
        return c >> 30;
    }
}
