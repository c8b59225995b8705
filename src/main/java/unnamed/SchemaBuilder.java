package unnamed;

import java.util.Map;

/** Steps of the encoders' descriptor initialisers under this name; see FieldProperties. */
public final class SchemaBuilder extends FieldProperties {
    public static Map<Class<?>, Object> build(Object properties) {
        return FieldProperties.sealed(properties);
    }

    public static SchemaBuilder withIndex(Object previous, int tag) {
        return FieldProperties.following(new SchemaBuilder(), previous, tag);
    }

    public static SchemaBuilder withType(Class<?> type, Object value) {
        return FieldProperties.property(new SchemaBuilder(), type, value);
    }
}
