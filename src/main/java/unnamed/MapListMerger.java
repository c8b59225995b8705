package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapListMerger {
    public WorkData merge(ArrayList list) {
        int i = 0;
        WorkDataBuilder workDataBuilder = new WorkDataBuilder((byte) 0);
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        int size = list.size();
        while (i < size) {
            Object item = list.get(i);
            i++;
            Map values = Collections.unmodifiableMap(((WorkData) item).values);
            linkedHashMap.putAll(values);
        }
        workDataBuilder.putAll(linkedHashMap);
        return workDataBuilder.build();
    }
}
