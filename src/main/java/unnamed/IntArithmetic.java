package unnamed;

/** The obfuscator's constant arithmetic: a + b - c + d, wrapping as int (e.g. the 0xff byte mask, the 64-bit varint limit). */
public final class IntArithmetic {
    private IntArithmetic() {
    }

    public static int combine(int a, int b, int c, int d) {
        return a + b - c + d;
    }
}
