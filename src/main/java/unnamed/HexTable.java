package unnamed;

/**
 * Lower-case hex digits of every byte value, as the trace-flags code reads them: CHARS[b] is the
 * digit of the high nibble of b (0..255) and CHARS[b | 0x100] the digit of its low nibble.
 */
public final class HexTable {
    public static final char[] CHARS = new char[512];

    static {
        String alphabet = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            CHARS[i] = alphabet.charAt(i >>> 4);
            CHARS[i | 0x100] = alphabet.charAt(i & 0xF);
        }
    }

    private HexTable() {
    }
}
