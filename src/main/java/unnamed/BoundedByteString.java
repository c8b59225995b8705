/*
 * Views a window of a byte array, from offset for length bytes, through the BufferReader
 * interface. The constructor checks the window against the array's size. byteAt checks each index
 * against the window. unsafeByteAt and copyTo index from offset with no checks.
 */
package unnamed;

public final class BoundedByteString extends BufferReader {
    public final int offset;
    public final int length;

    public BoundedByteString(byte[] bytes, int offset, int length) {
        super(bytes);
        // The check uses offset + length as the window's end, so a window ending exactly at the
        // array's end is accepted.
        ImmutableBytes.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        int length = this.length;
        // ORing the two values is negative when index < 0 or index >= length. For example, with
        // length 4, index 4 gives (4 - 5) | 4 = -1 and throws, while index 3 gives 0 | 3 = 3 and
        // passes.
        if (((length - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(StringFormatter.appendNumber(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(StringFormatter.joinNumbers("Index > length: ", index, length, ", "));
        }
        return this.bytes[this.offset + index];
    }

    @Override
    public final void copyTo(int count, byte[] target) {
        // Copies the first count bytes of the window into target from position 0. Neither count
        // nor target's size is checked here.
        System.arraycopy(this.bytes, this.offset, target, 0, count);
    }

    @Override
    public final byte unsafeByteAt(int index) {
        // Same lookup as byteAt without the range test, so callers must keep index inside 0 to
        // length - 1 themselves.
        return this.bytes[this.offset + index];
    }

    @Override
    public final int offsetIntoBytes() {
        return this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
