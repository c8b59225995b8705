/*
 * Sort key ordered first by order and then by subOrder; key and label play no part in the
 * comparison.
 */
package unnamed;

public final class OrderedKey implements Comparable {
    public final int order;
    public final int subOrder;
    public final String key;
    public final String label;

    public OrderedKey(String key, int order, int subOrder, String label) {
        this.order = order;
        this.subOrder = subOrder;
        this.key = key;
        this.label = label;
    }

    @Override
    public int compareTo(Object other) {
        // For example, order 1 with subOrder 5 compared against order 1 with subOrder 2 gives 3,
        // so it sorts after.
        int order = this.order - ((OrderedKey) other).order;
        return order == 0 ? this.subOrder - ((OrderedKey) other).subOrder : order;
    }
}
