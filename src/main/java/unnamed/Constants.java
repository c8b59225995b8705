/*
 * Holds a version constant fixed at zero; class initialisation also reads MemoryConstants.VALUE.
 */
package unnamed;

public abstract class Constants {

    public static final int VERSION;

    static {
        VERSION = 0;
        int i = MemoryConstants.VALUE;
    }
}
