/*
 * Iterates the source's int values by position, starting at 0 and calling source.a(i) for each
 * index until the index reaches source.c(). The single index field is the only state, so one
 * instance iterates only once.
 */
package unnamed;

public final class IndexedIntIterator extends v24 {
    public int index;
    public final lh7 source;

    public IndexedIntIterator(lh7 collection) {

        this.source = collection;
    }

    @Override
    public final boolean hasNext() {
        return index < source.c();
    }

    @Override
    public final int nextInt() {
        // Returns the value at the old index and then moves forward, so the first call reads
        // position 0.
        int current = index;
        index++;
        return source.a(current);
    }
}
