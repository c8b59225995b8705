/*
 * A LinkedHashMap that can be frozen: clear, put, putAll and remove all call ensureMutable first,
 * and ensureMutable hands off to DebugLog2.throwUnsupported when isMutable is false. EMPTY_MAP is
 * a frozen empty instance, and mutableCopy returns an editable copy. equals and hashCode compare
 * and hash byte[] values by their contents rather than by identity, so two maps holding equal
 * arrays match. put and putAll reject null keys and values before storing anything.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ByteArrayKeyMap extends LinkedHashMap {

    public static final ByteArrayKeyMap EMPTY_MAP;
    /**
     * The no-argument constructor sets this to true, but the Map-copying constructor leaves the
     * field at its default of false, so callers of that constructor must set it themselves, as
     * mutableCopy does.
     */
    public boolean isMutable;

    static {
        ByteArrayKeyMap byteArrayKeyMap = new ByteArrayKeyMap();
        byteArrayKeyMap.isMutable = false;
        EMPTY_MAP = byteArrayKeyMap;
    }

    public ByteArrayKeyMap() {
        this.isMutable = true;
    }

    public ByteArrayKeyMap(Map map) {
        super(map);
    }

    /**
     * A byte[] hash starts from the array length and folds in each signed byte with a multiplier
     * of 31, mapping a result of 0 to 1. For example, {1, 2} gives 2*31+1 = 63, then 63*31+2 =
     * 1955, and an empty array gives 1. An EnumLite goes to throwUnsupported, and any other object
     * uses its own hashCode.
     */
    public static int computeHash(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            int length = bytes.length;
            Charset charset = java.nio.charset.StandardCharsets.UTF_8;
            for (byte b : bytes) {
                length = (length * 31) + b;
            }

            return length == 0 ? 1 : length;
        }
        if (!(obj instanceof com.google.protobuf.Internal.EnumLite)) {
            return obj.hashCode();
        }
        DebugLog2.throwUnsupported();
        return 0;
    }

    public final void ensureMutable() {
        if (this.isMutable) {
            return;
        }
        DebugLog2.throwUnsupported();
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    public final ByteArrayKeyMap mutableCopy() {
        // An empty source gives a brand-new map, which is mutable through its constructor. A
        // non-empty source is copied through the Map constructor, which leaves the flag false, so
        // the flag is set to true explicitly.
        if (isEmpty()) {
            return new ByteArrayKeyMap();
        }
        ByteArrayKeyMap byteArrayKeyMap = new ByteArrayKeyMap(this);
        byteArrayKeyMap.isMutable = true;
        return byteArrayKeyMap;
    }

    @Override
    public final Set entrySet() {
        if (isEmpty()) {
            // An empty map reports the shared immutable empty set instead of the live entry view.
            return Collections.EMPTY_SET;
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        Iterator it = entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object obj2 = map.get(entry.getKey());
            // Two byte[] values are compared by contents. Any other value uses this map's
            // value.equals.
            if ((value instanceof byte[]) && (obj2 instanceof byte[])) {
                if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                    return false;
                }
            } else if (!value.equals(obj2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator it = entrySet().iterator();
        int iComputeHash = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // The sum of key hash XOR value hash for each entry does not depend on iteration
            // order, so equal maps hash alike whatever their insertion order.
            iComputeHash += (computeHash(entry.getKey()) ^ computeHash(entry.getValue()));
        }

        return iComputeHash;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        ensureMutable();
        Charset charset = java.nio.charset.StandardCharsets.UTF_8;
        // These getClass calls throw NullPointerException for a null key or value before the map
        // is changed.
        obj.getClass();
        obj2.getClass();

        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        ensureMutable();
        // Every key and its value is checked for null before super.putAll runs, so a null anywhere
        // leaves this map unchanged.
        for (Object obj : map.keySet()) {
            Charset charset = java.nio.charset.StandardCharsets.UTF_8;
            obj.getClass();
            map.get(obj).getClass();
        }

        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        ensureMutable();
        return super.remove(obj);
    }
}
