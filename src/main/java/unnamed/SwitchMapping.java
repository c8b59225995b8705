/*
 * Ordinal table sized from Errors.valuesOf(2), mapping ordinal 0 to case 1.
 */
package unnamed;

public abstract class SwitchMapping {
    public static final int[] ordinalMap = new int[Errors.valuesOf(2).length];

    static {
        try {
            ordinalMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }

    }
}
