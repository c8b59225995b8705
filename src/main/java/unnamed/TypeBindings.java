package unnamed;

import java.util.Map;

/** Steps of the encoders' descriptor initialisers under this name; see FieldProperties. */
public final class TypeBindings extends FieldProperties {
    public static TypeBindings bind(Class<?> type, Object value) {
        return FieldProperties.property(new TypeBindings(), type, value);
    }

    public static Map<Class<?>, Object> register(Object properties) {
        return FieldProperties.sealed(properties);
    }

    public static TypeBindings withIndex(Object previous, int tag) {
        return FieldProperties.following(new TypeBindings(), previous, tag);
    }
}
