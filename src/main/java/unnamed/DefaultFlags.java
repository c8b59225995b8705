/*
 * Holds DEFAULT_MODE, which is fixed at 0 during class initialization.
 */
package unnamed;

public abstract class DefaultFlags {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        int memoryValue = MemoryConstants.VALUE;
    }
}
