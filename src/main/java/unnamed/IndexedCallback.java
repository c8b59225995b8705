/*
 * Item change callback; implementers supply onItemChanged, and the range variant does nothing by
 * default.
 */
package unnamed;

public interface IndexedCallback {
    void onItemChanged(final Item p0, final int p1);

    default void onItemRangeChanged(final Item p0, final int p1) {
    }
}
