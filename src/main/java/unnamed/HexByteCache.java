/*
 * Keeps one shared instance per byte value, each holding two-character hex text built once from
 * HexTable.CHARS, so CACHE can be indexed by unsigned value instead of formatting.
 */
package unnamed;

public final class HexByteCache
{
    public static final HexByteCache[] CACHE;
    public static final HexByteCache ZERO;
    public final String hexString;
    public final byte value;

    static {
        final HexByteCache[] cache = new HexByteCache[256];
        for (int i = 0; i < 256; ++i) {
            cache[i] = new HexByteCache((byte)i);
        }
        CACHE = cache;
        ZERO = CACHE[0];
    }

    public HexByteCache(final byte value) {
        final char[] chars = new char[2];
        final int n = value & 0xFF;
        final char[] digits = HexTable.CHARS;
        chars[0] = digits[n];
        // n ^ 0x100 equals n + 256 for 0 to 255, so the second character comes from the table's
        // upper half. For example, byte -56 gives n 200 and reads indexes 200 and 456.
        chars[1] = digits[n ^ 0x100];
        this.hexString = new String(chars);
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.hexString;
    }
}
