/*
 * A ListSlice over an ImmutableList2. It passes the source size and the given int to ListSlice,
 * and reads each item straight from the source by index.
 */
package unnamed;

public final class ListWindow extends ListSlice {
    public final ImmutableList2 source;

    public ListWindow(ImmutableList2 immutableList, int i) {
        super(immutableList.size(), i);
        this.source = immutableList;
    }

    @Override
    public final Object getItem(int i) {
        return this.source.get(i);
    }
}
