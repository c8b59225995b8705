package unnamed;

import java.math.BigInteger;

/** Big-endian bytes of a non-negative number without the sign byte, as the pairing secret hashes them. */
public final class BigIntegerBytes {
    private BigIntegerBytes() {
    }

    public static byte[] toUnsignedBytes(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes.length > 1 && bytes[0] == 0) {
            byte[] trimmed = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, trimmed, 0, trimmed.length);
            return trimmed;
        }
        return bytes;
    }
}
