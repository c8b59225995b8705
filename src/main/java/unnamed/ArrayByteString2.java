/*
 * Wraps a whole byte array as an immutable byte string, and every read, slice, copy, write and
 * hash works on the held array without copying it. substring returns slices that share this array.
 * equalsTo compares against another whole-array string or a slice directly. For any other type,
 * equalsTo hands the comparison back to that object.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ArrayByteString2 extends ByteStringBase {
    public final byte[] bytes;

    public ArrayByteString2(byte[] bytes) {
        // getClass() throws NullPointerException on a null array, so a null is rejected before it
        // is stored.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public final byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final ByteStringBase substring(int beginIndex, int endIndex) {
        byte[] bytes = this.bytes;
        // When checkRange yields zero, the shared EMPTY string is returned instead of a new slice.
        // Otherwise the slice is built over this same array, starting at beginIndex.
        int i = ByteBlock.checkRange(beginIndex, endIndex, bytes.length);
        if (i == 0) {
            return ByteBlock.EMPTY;
        }
        return new SliceByteString(bytes, beginIndex, i);
    }

    @Override
    public final void copyTo(int count, byte[] target) {
        // Copies the first count bytes into the start of target. If count exceeds either array,
        // System.arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(this.bytes, 0, target, 0, count);
    }

    @Override
    public final void writeTo(ByteSink output) throws IOException {
        byte[] bytes = this.bytes;
        output.write(bytes, 0, bytes.length);
    }

    @Override
    public final boolean equalsTo(ByteBlock byteString) {
        boolean isArray = byteString instanceof ArrayByteString2;
        byte[] thisBytes = this.bytes;
        if (isArray) {
            return Arrays.equals(thisBytes, ((ArrayByteString2) byteString).bytes);
        }
        boolean isSlice = byteString instanceof SliceByteString;
        if (isSlice) {
            SliceByteString ropeByteString = (SliceByteString) byteString;
            int ropeLength = ropeByteString.ropeLength;
            int length = thisBytes.length;
            // If this array is longer than the slice's ropeLength, an IllegalArgumentException is
            // thrown instead of returning false.
            if (length > ropeLength) {
                int capacity = String.valueOf(length).length() + 18 + String.valueOf(length).length();
                String message = new StringBuilder(capacity).append("Length too large: ").append(length).append(length).toString();
                throw new IllegalArgumentException(message);
            }
            if (length > ropeLength) {
                throw new IllegalArgumentException(
                        (new StringBuilder(String.valueOf(length).length() + 27 + String.valueOf(ropeLength).length())).append("Ran off end of other: ").append(0).append(", ").append(length).append(", ").append(ropeLength).toString());
            }
            if (isArray) {
                return ByteBlock.rangeEquals(thisBytes, 0, 0, ((ArrayByteString2) byteString).bytes, length);
            }
            if (isSlice) {
                byte[] otherBytes = ropeByteString.ropeBytes;
                // Compares length bytes of this array from index 0 with the slice's backing array
                // starting at its ropeOffset.
                return ByteBlock.rangeEquals(thisBytes, 0, ropeByteString.ropeOffset, otherBytes, length);
            }
            return byteString.substring(0, length).equals(substring(0, length));
        }
        // For any other type the roles are swapped, so that type's own equalsTo decides.
        return byteString.equalsTo(this);
    }

    @Override
    public final int partialHash(int h, int length) {
        // Folds the first length bytes of the array, from offset 0, into the running hash h.
        return HashingUtils.partialHash(h, 0, length, this.bytes);
    }
}
