/*
 * A read-only list over an object array; it keeps the array as given and indexes it directly.
 */
package unnamed;

public final class ObjectArrayList extends ListSlice {
    public final Object[] elements;

    /**
     * Shared zero-length instance.
     */
    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0]);

    public ObjectArrayList(Object[] elements) {
        super(elements.length, 0);
        this.elements = elements;
    }

    @Override
    public Object get(int j) {
        return elements[j];
    }
}
