package unnamed;

/**
 * The immutable-map collector's builder (MergeOperator kind 3 combines two, for AppUtils' map of a record): keys and
 * values alternate in entries, so size entries take entries[0..2 * size).
 */
public final class ObjectList {
    public Object[] entries = new Object[8];
    public int size;
}
