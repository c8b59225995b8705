package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * A set builder (Kotlin's buildSet): keeps the insertion order in its backing map; once built
 * (SetFactory.unmodifiable / ViewBindings.build) it is read-only.
 */
public final class OrderedList extends AbstractSet {
    public final LinkedHashMap map;
    public boolean readOnly;

    public OrderedList() {
        this.map = new LinkedHashMap();
    }

    public OrderedList(int capacity) {
        this.map = new LinkedHashMap(capacity);
    }

    /** Marks the set read-only and hands it on as the built set. */
    public final OrderedList build() {
        checkWritable();
        this.readOnly = true;
        return this;
    }

    private void checkWritable() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(Object element) {
        checkWritable();
        return this.map.put(element, Boolean.TRUE) == null;
    }

    @Override
    public boolean remove(Object element) {
        checkWritable();
        return this.map.remove(element) != null;
    }

    @Override
    public void clear() {
        checkWritable();
        this.map.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public Iterator iterator() {
        final Iterator keys = this.map.keySet().iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return keys.hasNext();
            }

            @Override
            public Object next() {
                return keys.next();
            }

            @Override
            public void remove() {
                checkWritable();
                keys.remove();
            }
        };
    }
}
