package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class IdGenerator {
    public static final byte PREFIX_BITS;
    public static final byte LOW_BITS_MASK;

    static {
        // 0111 0000 sets the prefix nibble, and the mask keeps only the low nibble of the first
        // byte.
        PREFIX_BITS = Byte.parseByte("01110000", 2);
        LOW_BITS_MASK = Byte.parseByte("00001111", 2);
    }

    public static String createRandomId() {
        final UUID randomUUID = UUID.randomUUID();
        // The buffer holds 16 UUID bytes plus one spare byte, which receives the displaced first
        // byte.
        final ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
        buffer.putLong(randomUUID.getMostSignificantBits());
        buffer.putLong(randomUUID.getLeastSignificantBits());
        final byte[] array = buffer.array();
        // The original first byte moves to the spare last byte; the first byte gets a fixed high-nibble prefix
        array[0] = (byte)((array[16] = array[0]) & IdGenerator.LOW_BITS_MASK | IdGenerator.PREFIX_BITS);
        // URL-safe Base64 without padding or line wraps, cut to 22 characters
        return new String(Base64.encode(array, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
