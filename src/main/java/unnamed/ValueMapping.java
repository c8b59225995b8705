/*
 * Maps the first two entries of Errors.getEntries(2) to 1 and 2; the rest stay 0.
 */
package unnamed;

public abstract class ValueMapping {
    public static final int[] mapping;

    static {
        int[] iArr = new int[Errors.getEntries(2).length];
        iArr[0] = 1;
        iArr[1] = 2;
        mapping = iArr;
    }
}
