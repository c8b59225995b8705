package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Small toString and descriptor-map steps that R8 outlined into one class. */
public final class ProfileAppender {
    private ProfileAppender() {
    }

    /** Appends first, separator, second and the next field's label to a toString in progress. */
    public static StringBuilder appendPairs(StringBuilder builder, Object first, String separator, Object second, String next) {
        return builder.append(first).append(separator).append(second).append(next);
    }

    public static StringBuilder appendPair(StringBuilder builder, Object first, String separator, Object second, String next) {
        return builder.append(first).append(separator).append(second).append(next);
    }

    /** Ends a toString: the last value and the closing text. */
    public static String appendAndClose(Object value, String end, StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }

    public static String appendValue(Object value, String end, StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }

    /** A descriptor's property map holding one property under its type. */
    public static HashMap<Class<?>, Object> builder(Class<?> type, Object property) {
        HashMap<Class<?>, Object> properties = new HashMap<>();
        properties.put(type, property);
        return properties;
    }

    /** The finished, read-only copy of a descriptor's property map. */
    public static Map<Class<?>, Object> annotate(Map<Class<?>, Object> properties) {
        return FieldProperties.sealed(properties);
    }

    public static Map<Class<?>, Object> unmodifiable(Map<Class<?>, Object> properties) {
        return FieldProperties.sealed(properties);
    }
}
