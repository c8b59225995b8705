/*
 * Pairs a key narrowed to 16 bits with a byte array and compares both by content, so instances can
 * serve as hash keys.
 */
package unnamed;

import java.util.Arrays;

public final class ByteKey {
    public final byte[] bytes;
    public final short key;

    public ByteKey(int key, byte[] bytes) {
        this.bytes = ByteArrays.copy(bytes);
        // Narrowing to short keeps only the low 16 bits: 70000 becomes 4464, so two keys that
        // differ by a multiple of 65536 compare equal.
        this.key = (short)key;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ByteKey) {
            ByteKey that = (ByteKey)other;
            return that.key == this.key ? Arrays.equals(this.bytes, that.bytes) : false;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return ByteArrays.hash(this.bytes) ^ this.key;
    }
}
