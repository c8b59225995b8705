package unnamed;

/**
 * A byte read as unsigned (Kotlin's UByte boxed), as PrimitiveArrayIterator hands out the
 * elements of a byte array; the byte sibling of UnsignedShort.
 */
public final class ByteValue implements Comparable {
    public final byte data;

    public ByteValue(byte b) {
        this.data = b;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        byte other = ((ByteValue) obj).data;
        // Compares as unsigned, so (byte)-1 reads as 255 and sorts above 1.
        return kotlin.jvm.internal.Intrinsics.compare(this.data & 255, other & 255);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ByteValue) && this.data == ((ByteValue) obj).data;
    }

    public final int hashCode() {
        return Byte.valueOf(this.data).hashCode();
    }

    public final String toString() {
        return String.valueOf(this.data & 255);
    }
}
