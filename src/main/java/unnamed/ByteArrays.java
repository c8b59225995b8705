package unnamed;

import java.util.Arrays;

/** Outlined byte-array steps (Kotlin's copyOf/contentHashCode/isEmpty on ByteArray), handed on to java.util.Arrays. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] copy(byte[] bytes) {
        return Arrays.copyOf(bytes, bytes.length);
    }

    public static int hash(byte[] bytes) {
        return Arrays.hashCode(bytes);
    }

    public static boolean isEmpty(byte[] bytes) {
        return bytes.length == 0;
    }
}
