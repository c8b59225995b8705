package unnamed;

import java.util.Map;

/** Steps of the encoders' descriptor initialisers under this name; see FieldProperties. */
public final class Bindings extends FieldProperties {
    public static Bindings bind(Class<?> type, Object value) {
        return FieldProperties.property(new Bindings(), type, value);
    }

    public static Map<Class<?>, Object> install(Object properties) {
        return FieldProperties.sealed(properties);
    }

    public static Bindings withIndex(Object previous, int tag) {
        return FieldProperties.following(new Bindings(), previous, tag);
    }
}
