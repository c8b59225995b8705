/*
 * Wraps a byte array as a configuration entry of type 7, keyed by the Base64 encoding of its
 * contents. The array reference is kept as passed, and equals, hashCode and getKey read its
 * current contents, so mutating it later changes all three.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Base64;

public final class BytesValue implements ConfigEntry {
    public final byte[] bytes;

    public BytesValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final String getKey() {
        return Base64.getEncoder().encodeToString(bytes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BytesValue) && Arrays.equals(bytes, ((BytesValue) obj).bytes);
        }
        return true;
    }

    @Override
    public final int getType() {
        return 7;
    }

    @Override
    public final Object getValue() {
        // wrap shares the array; the read-only view blocks writes through the buffer but not
        // changes made to the array itself.
        return ByteBuffer.wrap(bytes).asReadOnlyBuffer();
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public final String toString() {
        return "ValueBytes{" + getKey() + "}";
    }
}
