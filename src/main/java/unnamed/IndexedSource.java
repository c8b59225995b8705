package unnamed;

/**
 * A source read by position, PrimitiveArrayIterator's kind 0: its size and the element at an index.
 */
public interface IndexedSource {
    int getSize();

    Object getAt(int index);
}
