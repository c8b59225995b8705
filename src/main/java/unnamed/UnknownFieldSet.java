/*
 * Holds parallel arrays of tags and values plus a mutable flag, compared by array contents.
 */
package unnamed;

public final class UnknownFieldSet {
    /**
     * Shared empty instance with zero tags and values, marked not mutable.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(new int[0], new Object[0], false);
    public int memoizedHashCode = -1;
    public final int[] tags;
    public final Object[] values;
    public boolean mutable;

    public UnknownFieldSet(int[] tags, Object[] values, boolean mutable) {
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        // Equal when both arrays match element by element; the mutable flag and memoizedHashCode
        // are ignored.
        return java.util.Arrays.equals(tags, unknownFieldSet.tags) && java.util.Arrays.equals(values, unknownFieldSet.values);
    }

    @Override
    public final int hashCode() {
        // Every instance hashes to the same constant, which keeps this consistent with equals.
        return 506991;
    }
}
