package unnamed;

/**
 * Steps of a generated hashCode: each adds the hash of one field to the running hash and multiplies by the factor
 * (31), so hashCode() = (...((h0 + hash(f1)) * 31 + hash(f2)) * 31 ...).
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int combine(int hash, boolean value, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mix(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int combineBoolean(int hash, boolean value, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combineNumber(int hash, int value, int factor) {
        return (hash + value) * factor;
    }

    public static int combineNumber(int hash, long value, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int f(int hash, boolean value, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int g(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int i(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
