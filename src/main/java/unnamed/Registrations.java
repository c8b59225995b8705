package unnamed;

import java.util.Map;

/** Steps of the encoders' descriptor initialisers under this name; see FieldProperties. */
public final class Registrations extends FieldProperties {
    public static Registrations register(Class<?> type, Object value) {
        return FieldProperties.property(new Registrations(), type, value);
    }

    public static Registrations withPriority(Object previous, int tag) {
        return FieldProperties.following(new Registrations(), previous, tag);
    }

    public static Map<Class<?>, Object> finish(Object properties) {
        return FieldProperties.sealed(properties);
    }
}
