/*
 * Mutable map entry belonging to a SmallSortedMap and ordered by its comparable key. equals and
 * hashCode follow the Map.Entry contract, using null-safe key and value equality and XOR-ed
 * hashes. This means it matches any Map.Entry with equal contents. setValue asks the owner to
 * check mutability before swapping the value, and returns the old value.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {

    public final SmallSortedMap owner;

    public final Comparable key;

    public Object value;

    public SortedMapEntry(SmallSortedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object object) {
        Comparable key = ((SortedMapEntry) object).key;
        // The argument is cast, so comparing with any other type throws ClassCastException; a null
        // key here throws NullPointerException.
        return this.key.compareTo(key);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        Object obj = entry.getKey();
        if (!(this.key == null ? obj == null : this.key.equals(obj))) {
            return false;
        }
        Object value = this.value;
        Object obj2 = entry.getValue();
        return value == null ? obj2 == null : value.equals(obj2);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable key = this.key;
        int hash = key == null ? 0 : key.hashCode();
        Object value = this.value;
        // Example: key hash 5 and value hash 3 give 6; a null key or value contributes 0.
        return hash ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public final Object setValue(Object object) {
        // The check comes before the write, so the owner can reject the change while the old value
        // is still in place.
        this.owner.checkMutable();
        Object obj = this.value;
        this.value = object;
        return obj;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.value);
        StringBuilder sb = new StringBuilder(valueOf.length() + 1 + valueOf2.length());
        return Errors.appendAll(sb, valueOf, "=", valueOf2);
    }
}
