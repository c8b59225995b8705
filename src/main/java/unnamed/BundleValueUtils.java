/*
 * Static helpers for two separate jobs: finding the nearest GlassBackdropLayout above a view, and
 * writing or reading typed Bundle values. The writer stores under the fixed key "value", and the
 * reader type-checks a key and reports a mismatch through Failures.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

public abstract class BundleValueUtils {
    /**
     * The walk starts at the parent, so the view itself is never returned; null means no ancestor
     * matched.
     */
    public static final GlassBackdropLayout findAncestorContainer(View view) {
        ViewParent current = view.getParent();
        while (current != null) {
            if (!(current instanceof GlassBackdropLayout)) {
                current = current.getParent();
            } else {
                return (GlassBackdropLayout) current;
            }
        }
        return null;
    }

    /**
     * Only Double and Long keep their type; any other value, such as Integer 5, is stored as the
     * string "5".
     */
    public static void putValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
        } else if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
        } else {
            bundle.putString("value", value.toString());
        }
    }

    /**
     * A missing key or stored null yields defaultValue, and a value of cls or a subtype is
     * returned as is; otherwise the message reads, for key "n", expected [java.lang.Long] but was
     * [java.lang.String], and null is returned only if Failures.illegalState returns.
     */
    public static Object getTypedValue(Bundle bundle, String str, Class cls, Object defaultValue) {
        Object obj = bundle.get(str);
        if (obj == null) {
            return defaultValue;
        }
        if (cls.isAssignableFrom(obj.getClass())) {
            return obj;
        }
        String expectedType = cls.getCanonicalName();
        String receivedType = obj.getClass().getCanonicalName();
        StringBuilder sb = new StringBuilder();
        sb.append("Invalid conditional user property field type. ");
        sb.append('\'').append(str).append("' expected [");
        sb.append(expectedType).append("] but was [");
        sb.append(receivedType).append(']');
        Failures.illegalState(sb.toString());
        return null;
    }
}
