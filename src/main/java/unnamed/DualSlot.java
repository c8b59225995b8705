/*
 * A mutable pair of untyped values kept in two public fields.
 */
package unnamed;

public final class DualSlot {
    public Object first;
    public Object second;
}
