package unnamed;

import java.util.Map;

/** Steps of the encoders' descriptor initialisers under this (R8) name; see FieldProperties. */
public final class yf9 extends FieldProperties {
    public static yf9 n(Class<?> type, Object value) {
        return FieldProperties.property(new yf9(), type, value);
    }

    public static yf9 q(Object previous, int tag) {
        return FieldProperties.following(new yf9(), previous, tag);
    }

    public static Map<Class<?>, Object> r(Object properties) {
        return FieldProperties.sealed(properties);
    }
}
