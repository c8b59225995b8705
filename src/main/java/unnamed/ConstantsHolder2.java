/*
 * Holds one shared default counter, built once from wrapInt(0) when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder2 {

    public static final AtomicCounter defaultValue = WindowInsetsHelper2.wrapInt(0);

}
