package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Entry comparators of the index reader (SqlSchemaUtils.readIndexInfo): kinds 28 (column names) and 29 (sort
 * orders) both order map entries by their key, the column's seqno.
 */
public final class MapToStringFunction implements Comparator<Object> {
    public final byte kind;

    public MapToStringFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Comparable) ((Map.Entry) first).getKey()).compareTo(((Map.Entry) second).getKey());
    }
}
