/*
 * String-keyed Map view over the data held by ModelFields. Reads go straight to the data or to
 * getField. Every write, including clear and remove, goes through ModelFields.setField with flag
 * 12. Clearing and removing store null values rather than deleting from the data directly.
 * Non-string keys are ignored by containsKey, get and remove.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class NodeMap extends ModelFields implements Map, MutableMapMarker {
    public NodeMap() {
        // Mask 3 drops both the parent and the name, so the map starts with no parent and no name.
        this(null, null, 3, null);
    }

    public NodeMap(ModelFields parent, String name) {
        super(parent, name);
    }

    public NodeMap(ModelFields parent, String name, int mask, ConfigSource3 marker) {
        // Bit 1 of the mask discards the parent and bit 2 discards the name; the marker argument
        // is not used.
        this((mask & 1) != 0 ? null : parent, (mask & 2) != 0 ? null : name);
    }

    @Override
    public final void clear() {
        // Each key is set to null through setField instead of the data being emptied directly.
        for(String key : this.getData().keySet()) {
            ModelFields.setField(this, key, null, 12);
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        return key instanceof String ? this.getData().containsKey(key) : false;
    }

    @Override
    public boolean containsValue(Object value) {
        return this.getData().containsValue(value);
    }

    @Override
    public final Set entrySet() {
        return this.getEntries();
    }

    @Override
    public final Object get(Object key) {
        if(key instanceof String) {
            return this.getField(((String)key), null);
        }

        return null;
    }

    // Keeps only entries that are not read-only.
    public Set<Map.Entry<String, Object>> getEntries() {
        Iterable<Map.Entry<String, Object>> entries = (Iterable) this.getData().entrySet();
        ArrayList list = new ArrayList<>();
        for(Object entry : entries) {
            // An entry marked read-only is still kept if it also carries the mutable-entry marker.
            if(entry instanceof Map.Entry && (!(entry instanceof ReadOnlyMarker) || entry instanceof MutableEntryMarker)) {
                list.add(entry);
            }
        }

        return CollectionUtils.toSet(list);
    }

    public Set<String> getKeys() {
        return this.getData().keySet();
    }

    public int getSize() {
        return this.getData().size();
    }

    public Collection<Object> getValues() {
        Iterable<Object> values = (Iterable) this.getData().values();
        // The values are copied into a list sized from the source, or 10 if no size is available,
        // and copied again, so the returned list is separate from the map's data.
        Collection collection = new ArrayList<>(CollectionSizes.sizeOrDefault(values, 10));
        for(Object value : values) {
            collection.add(value);
        }

        return new ArrayList<>(collection);
    }

    @Override
    public boolean isEmpty() {
        return this.getData().isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.getKeys();
    }

    @Override
    public final Object put(Object key, Object value) {
        String name = (String) key;
        // The getClass call makes a null key fail with NullPointerException; a non-string key
        // fails with ClassCastException on the cast above.
        name.getClass();
        ModelFields.setField(this, name, value, 12);
        // Returns the value just stored, not the one it replaced.
        return value;
    }

    @Override
    public final void putAll(Map map) {
        // A null map fails here before any entry is written.
        map.getClass();
        for(Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ModelFields.setField(this, ((String)entry.getKey()), entry.getValue(), 12);
        }
    }

    @Override
    public final Object remove(Object key) {
        if(key instanceof String) {
            String name = (String) key;
            // The old value is read before it is overwritten with null, so it can be returned.
            Object previous = this.getField(name, null);
            ModelFields.setField(this, name, null, 12);
            return previous;
        }

        return null;
    }

    @Override
    public final int size() {
        return this.getSize();
    }

    @Override
    public final Collection values() {
        return this.getValues();
    }
}
