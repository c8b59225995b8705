/*
 * Insertion-ordered map of keyed entries. clear empties the map and then closes each former entry.
 * toString prints the class name, the hash code in hex and the set of keys.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyedViewModelStore {
    public final LinkedHashMap map = new LinkedHashMap();

    public final void clear() {
        LinkedHashMap linkedHashMap = this.map;
        // The values to close come from the result of toMap, taken before the map is cleared, so
        // all entries are removed before any of them is closed.
        Map snapshot = ImmutableMapFactory.toMap(linkedHashMap);
        linkedHashMap.clear();
        // Every value must be a CloseableRegistry, otherwise the cast fails partway through the
        // closing loop.
        for (CloseableRegistry viewModel : (Collection<CloseableRegistry>) snapshot.values()) {
            viewModel.closeAll();
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String name = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(KeyedViewModelStore.class).getSimpleName();
        // Falls back to a fixed name when Kotlin reflection gives no simple name.
        if (name == null) {
            name = "ViewModelStore";
        }
        sb.append(name);
        sb.append('@');
        RadixChecks.checkRadix(16);
        // The hash code is written in base 16, so 255 appears as "ff".
        sb.append(Integer.toString(hashCode(), 16));
        sb.append("(keys=");
        sb.append(CollectionUtils.toSet(this.map.keySet()));
        sb.append(")");
        return sb.toString();
    }
}
