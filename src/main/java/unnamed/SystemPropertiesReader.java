/*
 * Looks up android.os.SystemProperties.get(String, String) by reflection once and exposes it. The
 * field is null only when the class or its get method is missing; a missing getInt, getLong or
 * getBoolean is printed but leaves get in place.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SystemPropertiesReader {
    public static final Method getSystemPropertyMethod;

    static {
        // Only the "get" lookup is kept; the other lookups just probe the class.
        Method method = null;
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            method = cls.getMethod("get", String.class, String.class);
            cls.getMethod("getInt", String.class, Integer.TYPE);
            cls.getMethod("getLong", String.class, Long.TYPE);
            cls.getMethod("getBoolean", String.class, Boolean.TYPE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Assigning in finally gives the final field exactly one value on every path,
            // including after a caught exception.
            getSystemPropertyMethod = method;
        }
    }
}
