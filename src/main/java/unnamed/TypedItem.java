/*
 * Abstract base whose subclasses carry an integer type tag fixed at construction.
 */
package unnamed;

public abstract class TypedItem {
    public final int type;

    public TypedItem(int type) {
        this.type = type;
    }
}
