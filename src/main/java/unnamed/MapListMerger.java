/*
 * Merges a list of work Data objects into one Data by copying every key-value pair into a single
 * map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.work.Data;

public abstract class MapListMerger {
    public Data merge(ArrayList list) {
        int i = 0;
        Data.Builder workDataBuilder = new Data.Builder();
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        int size = list.size();
        // When a key appears in several inputs, later items overwrite earlier values but keep the
        // first position in the map. For example, [{a=1}, {a=2, b=3}] gives {a=2, b=3}. An empty
        // list gives empty Data.
        while (i < size) {
            Object item = list.get(i);
            i++;
            Map values = Collections.unmodifiableMap(((Data) item).getKeyValueMap());
            linkedHashMap.putAll(values);
        }
        workDataBuilder.putAll(linkedHashMap);
        return workDataBuilder.build();
    }
}
