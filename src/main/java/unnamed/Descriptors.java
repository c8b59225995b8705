package unnamed;

import java.util.Map;

/** Steps of the encoders' descriptor initialisers under this name; see FieldProperties. */
public final class Descriptors extends FieldProperties {
    public static Map<Class<?>, Object> finish(Object properties) {
        return FieldProperties.sealed(properties);
    }

    public static Descriptors withOrder(Object previous, int tag) {
        return FieldProperties.following(new Descriptors(), previous, tag);
    }

    public static Descriptors withType(Class<?> type, Object value) {
        return FieldProperties.property(new Descriptors(), type, value);
    }
}
