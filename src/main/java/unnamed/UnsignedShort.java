/*
 * Wraps a short and treats its 16 bits as an unsigned value from 0 to 65535 for ordering and
 * printing.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
    public final short data;

    public UnsignedShort(short s) {
        this.data = s;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        short other = ((UnsignedShort) obj).data;
        int i = this.data;
        // Masking maps negatives upward, e.g. short -1 becomes 65535 and sorts after 1.
        return kotlin.jvm.internal.Intrinsics.compare(i & 65535, other & 65535);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof UnsignedShort) {
            // Raw short equality matches masked equality, so equals agrees with compareTo.
            return this.data == ((UnsignedShort) obj).data;
        }
        return false;
    }

    public final int hashCode() {
        short s = this.data;
        return Short.valueOf(s).hashCode();
    }

    public final String toString() {
        return String.valueOf(this.data & 65535);
    }
}
