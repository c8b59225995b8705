/*
 * Holds one shared ByteValue instance, built with the byte 18 when the class loads.
 */
package unnamed;

public final class ByteSentinel extends ByteValue {

    public static final ByteSentinel sentinel;

    static {
        sentinel = new ByteSentinel((byte) 18);
    }

    public ByteSentinel(byte index) {
        super(index);
    }
}
