package unnamed;

import java.util.Map;

/** Steps of the encoders' descriptor initialisers under this name; see FieldProperties. */
public final class ReflectionRegistry extends FieldProperties {
    public static ReflectionRegistry annotate(Class<?> type, Object value) {
        return FieldProperties.property(new ReflectionRegistry(), type, value);
    }

    public static ReflectionRegistry bind(Class<?> type, Object value) {
        return FieldProperties.property(new ReflectionRegistry(), type, value);
    }

    public static Map<Class<?>, Object> build(Object properties) {
        return FieldProperties.sealed(properties);
    }

    public static ReflectionRegistry entry(Class<?> type, Object value) {
        return FieldProperties.property(new ReflectionRegistry(), type, value);
    }

    public static Map<Class<?>, Object> finish(Object properties) {
        return FieldProperties.sealed(properties);
    }

    public static ReflectionRegistry indexed(Object previous, int tag) {
        return FieldProperties.following(new ReflectionRegistry(), previous, tag);
    }

    public static ReflectionRegistry lookupMethod(Class<?> type, Object value) {
        return FieldProperties.property(new ReflectionRegistry(), type, value);
    }

    public static ReflectionRegistry number(Object previous, int tag) {
        return FieldProperties.following(new ReflectionRegistry(), previous, tag);
    }

    public static ReflectionRegistry pickOverload(Object previous, int tag) {
        return FieldProperties.following(new ReflectionRegistry(), previous, tag);
    }

    public static Map<Class<?>, Object> register(Object properties) {
        return FieldProperties.sealed(properties);
    }

    public static Map<Class<?>, Object> seal(Object properties) {
        return FieldProperties.sealed(properties);
    }

    public static ReflectionRegistry tag(Object previous, int tag) {
        return FieldProperties.following(new ReflectionRegistry(), previous, tag);
    }

    public static ReflectionRegistry withIndex(Object previous, int tag) {
        return FieldProperties.following(new ReflectionRegistry(), previous, tag);
    }

    public static ReflectionRegistry withNumber(Object previous, int tag) {
        return FieldProperties.following(new ReflectionRegistry(), previous, tag);
    }

    public static ReflectionRegistry withPosition(Object previous, int tag) {
        return FieldProperties.following(new ReflectionRegistry(), previous, tag);
    }

    public static ReflectionRegistry withTag(Object previous, int tag) {
        return FieldProperties.following(new ReflectionRegistry(), previous, tag);
    }

    public static ReflectionRegistry wrap(Object previous, int tag) {
        return FieldProperties.following(new ReflectionRegistry(), previous, tag);
    }

    public static ReflectionRegistry wrapClass(Class<?> type, Object value) {
        return FieldProperties.property(new ReflectionRegistry(), type, value);
    }

    public static ReflectionRegistry wrapType(Class<?> type, Object value) {
        return FieldProperties.property(new ReflectionRegistry(), type, value);
    }

    /** The pieces of a toString, appended in order. */
    public static StringBuilder startBuilder(Object... pieces) {
        StringBuilder builder = new StringBuilder();
        for (Object piece : pieces) {
            builder.append(piece);
        }
        return builder;
    }
}
