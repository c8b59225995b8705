/*
 * Holds DEFAULT, which the static initializer always sets to 0.
 */
package unnamed;

public abstract class SdkDefaults {
    public static final int DEFAULT;

    static {
        int value = MemoryConstants.VALUE;
        DEFAULT = 0;
    }
}
