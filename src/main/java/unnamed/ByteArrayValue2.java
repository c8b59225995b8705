/*
 * Value that holds a raw byte array. Equality compares contents, the hash comes from
 * ByteArrayHasher, encoding writes a length-delimited bytes field, and toString gives hex.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayValue2 extends ValueBase {
    /**
     * The constructor stores the caller's array without copying, so changing it afterwards changes
     * this value's hash, equality and encoding.
     */
    public final byte[] bytes;

    public ByteArrayValue2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean isNull() {
        return false;
    }

    @Override
    public final int hashCode() {
        return ByteArrayHasher.hash(this.bytes);
    }

    @Override
    public final boolean equalsTo(ValueBase other) {
        if (!(other instanceof ByteArrayValue2)) {
            return false;
        }
        ByteArrayValue2 value = (ByteArrayValue2) other;
        // Two instances over different arrays with the same bytes are equal, which matches the
        // content-based hashCode.
        return Arrays.equals(this.bytes, value.bytes);
    }

    @Override
    public final int encodedSize(boolean withTag) {
        return MultiRoleAdapter.computeLengthDelimitedSize(this.bytes.length, withTag);
    }

    @Override
    public final void writeTo(MultiRoleAdapter out, boolean withTag) throws IOException {
        out.writeBytesField(19, withTag, this.bytes);
    }

    @Override
    public final String toString() {
        return HexEncoder.encode(this.bytes);
    }
}
