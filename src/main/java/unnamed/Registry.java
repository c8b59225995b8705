package unnamed;

import java.util.Map;

/** Steps of the encoders' descriptor initialisers under this name; see FieldProperties. */
public final class Registry extends FieldProperties {
    public static Registry at(Object previous, int tag) {
        return FieldProperties.following(new Registry(), previous, tag);
    }

    public static Registry bind(Class<?> type, Object value) {
        return FieldProperties.property(new Registry(), type, value);
    }

    public static Map<Class<?>, Object> register(Object properties) {
        return FieldProperties.sealed(properties);
    }
}
