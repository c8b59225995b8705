/*
 * Converts org.json data into bounded plain-Java maps and string sets, rejecting or dropping
 * anything too large or of an unsupported type. sanitizeValue normalizes single values. toSafeMap
 * applies it to every entry and discards the whole map on any bad entry, and readStringSet filters
 * array elements one by one.
 */
package unnamed;
import kotlin.collections.EmptySet;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class JsonSanitizer {
    public static final Set ALLOWED_KEYS = SetFactory.setOf(new String[]{"key", "value", "priority", "packages", "products", "channels", "versionFamilies", "versionPrefixes", "minVersion", "maxVersion", "minSdk", "maxSdk", "deviceTypes"});

    /**
     * Keeps only scalars. JSON null gives null, and strings over 4096 chars give null. Other
     * Number types become Long when integral and Double otherwise (a Float 2.5 gives Double 2.5).
     * Nested objects or arrays give null.
     */
    public static Object sanitizeValue(Object value) {
        if (value == null || value.equals(JSONObject.NULL)) {
            return null;
        }
        if ((value instanceof Boolean) || (value instanceof Integer) || (value instanceof Long) || (value instanceof Double)) {
            return value;
        }
        if (value instanceof String) {
            return (((String) value).length() > 4096) ? null : value;
        }
        if (value instanceof Number) {
            long longValue = ((Number) value).longValue();
            if (((double) longValue) != ((Number) value).doubleValue()) {
                return Double.valueOf(((Number) value).doubleValue());
            }
            return Long.valueOf(longValue);
        }
        return null;
    }

    public static LinkedHashMap toSafeMap(JSONObject $this$safeMap) {
        if ($this$safeMap == null) {
            $this$safeMap = new JSONObject();
        }
        // More than 1000 keys yields null, while a null object yields an empty map.
        if ($this$safeMap.length() > 1000) {
            return null;
        }
        LinkedHashMap result = new LinkedHashMap();
        boolean accepted = true;
        Iterator<String> keys = $this$safeMap.keys();
        while (keys.hasNext() && accepted) {
            String key = keys.next();
            Object opt = $this$safeMap.opt(key);
            Object sanitized = sanitizeValue(opt);
            // A single blank key, a key over 160 chars or a value that sanitizes to null rejects
            // the whole map and stops the loop.
            if (StringUtils.isBlank(key) || key.length() > 160 || sanitized == null) {
                accepted = false;
            } else {
                result.put(key, sanitized);
            }
        }
        return accepted ? result : null;
    }

    public static Set readStringSet(String name, JSONObject $this$stringSet) {
        JSONArray optJSONArray = $this$stringSet.optJSONArray(name);
        // A missing array or one over 1000 elements yields the empty set. Otherwise blank elements
        // and elements over 4096 chars are skipped individually.
        if (optJSONArray != null && optJSONArray.length() <= 1000) {
            OrderedList destination = new OrderedList();
            int length = optJSONArray.length();
            for (int i = 0; i < length; i++) {
                String value = optJSONArray.optString(i);
                if (StringUtils.isBlank(value) || value.length() > 4096) {
                    value = null;
                }
                if (value != null) {
                    destination.add(value);
                }
            }
            return CommonUtils.unmodifiable(destination);
        }
        return EmptySet.INSTANCE;
    }
}
