/*
 * Wraps one byte-sized mode value, compares and hashes instances by that value alone, and keeps a
 * fixed list of eight instances.
 */
package unnamed;

import java.util.List;

public final class AwbMode {
    public static final List values = ArrayUtils2.toList(new AwbMode[]{new AwbMode(0), new AwbMode(1), new AwbMode(6), new AwbMode(5), new AwbMode(2), new AwbMode(3), new AwbMode(8), new AwbMode(7)});
    public final byte value;

    public AwbMode(int value) {
        // The int is narrowed to a byte, so 256 would be stored as 0.
        this.value = (byte) value;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof AwbMode)) {
            return false;
        }
        if (this.value != ((AwbMode) object).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringFormatter.join("AwbMode(value=", this.value, ")");
    }
}
