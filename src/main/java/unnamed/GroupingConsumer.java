/*
 * Groups consumed items two levels deep: buckets maps each GroupKey to a map from SubgroupKey to a
 * list. A missing inner map or list is created from the factory's suppliers on first use, so
 * buckets and factory must be set before the first accept. Items are appended, so an item accepted
 * twice appears twice in its list.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class GroupingConsumer implements Consumer {
    public Map buckets;
    public ValueConverter keyHolder;
    public ValueConverter valueHolder;
    public GroupingFactory factory;

    @Override
    public final void accept(Object obj) {
        GroupedItem item = (GroupedItem) obj;
        GroupKey key = item.groupKey();
        Map map = (Map) this.buckets.get(key);
        if (map == null) {
            GroupingFactory factory = this.factory;
            map = (Map) factory.mapSupplier.get();
            this.buckets.put(key, map);
        }
        SubgroupKey subKey = item.subgroupKey();
        List list = (List) map.get(subKey);
        if (list == null) {
            GroupingFactory factory = this.factory;
            list = (List) factory.listSupplier.get();
            map.put(subKey, list);
        }
        list.add(obj);
    }
}
