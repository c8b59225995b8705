package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * A family of comparators picked by kind. Written here: kinds 28 (column names) and 29 (sort orders) of the index
 * reader (SqlSchemaUtils.readIndexInfo), which order map entries by their key, the column's seqno. The other kinds
 * (2 app list, 3 zip walk, 13 file list) are their callers' to add.
 */
public final class MapToStringFunction implements Comparator<Object> {
    public final byte kind;

    public MapToStringFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 28:
            case 29:
                return ((Comparable) ((Map.Entry) first).getKey()).compareTo(((Map.Entry) second).getKey());
            default:
                throw new IllegalStateException("MapToStringFunction kind " + kind + " is not written yet");
        }
    }
}
