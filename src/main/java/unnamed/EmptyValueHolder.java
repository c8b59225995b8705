/*
 * Holds one shared ValueNode, built by ValueNodes.DEFAULT from an empty string and false.
 */
package unnamed;

public final class EmptyValueHolder {
    public static final ValueNode EMPTY;

    static {
        ValueNode h = ValueNodes.DEFAULT.create("", false);
        EMPTY = h;
    }
}
