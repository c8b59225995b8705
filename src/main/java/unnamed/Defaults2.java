/*
 * Holds a single constant, DEFAULT_VALUE, set to 0 in the static initializer.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Defaults2.class.getClassLoader();
    }
}
