/*
 * Stateless value with a fixed string and hash code; every MeterConfig equals every other, which
 * keeps equals consistent with the constant hashCode.
 */
package unnamed;

public final class MeterConfig {
    public static final MeterConfig INSTANCE = new MeterConfig();

    @Override
    public final String toString() {
        return "MeterConfig{enabled=true}";
    }

    @Override
    public final int hashCode() {
        return 1001100;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MeterConfig) {
            return true;
        }
        return false;
    }

}
