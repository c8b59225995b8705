package unnamed;

/**
 * Packs a 2D vector into one long the way PackedVectorMath reads it back: the float bits of x in the
 * upper 32 bits, those of y in the lower 32 bits.
 */
public final class VectorPacking {
    private VectorPacking() {
    }

    public static long pack(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
    }
}
