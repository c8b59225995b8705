package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * A family of comparators picked by kind: 2 orders the Device Care apps list (LoadCategoriesTask) by the label the row
 * shows; 28 (column names) and 29 (sort orders) of the index reader (SqlSchemaUtils.readIndexInfo) order map entries
 * by their key, the column's seqno. 3 orders a directory's files in the zip walk (ClientConfig.zipDirectory) by
 * name, the part of the path each archive entry takes from the file. Kind 13 (file category scan) is not written:
 * nothing in the tree says its order.
 */
public final class MapToStringFunction implements Comparator<Object> {
    public final byte kind;

    public MapToStringFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 2:
                return ((AppItem) first).name.compareTo(((AppItem) second).name);
            case 3:
                return ((java.io.File) first).getName().compareTo(((java.io.File) second).getName());
            case 28:
            case 29:
                return ((Comparable) ((Map.Entry) first).getKey()).compareTo(((Map.Entry) second).getKey());
            default:
                throw new IllegalStateException("MapToStringFunction kind " + kind + " is not written yet");
        }
    }
}
