/*
 * Wraps an int whose 32 bits are compared and printed as an unsigned value, while equality and
 * hashing use the raw bits.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // Flipping the sign bit maps unsigned order onto signed order: -1 (0xFFFFFFFF) becomes
        // 0x7FFFFFFF and sorts above 1, which becomes 0x80000001.
        return Intrinsics.compare(this.value ^ Integer.MIN_VALUE, Integer.MIN_VALUE ^ ((UnsignedInt) other).value);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof UnsignedInt) && this.value == ((UnsignedInt) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Masking with 4294967295L widens to long without sign extension, so a value of -1 prints
        // as "4294967295".
        return String.valueOf(this.value & 4294967295L);
    }
}
