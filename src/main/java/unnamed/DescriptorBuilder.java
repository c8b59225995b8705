package unnamed;

import java.util.Map;

/** Steps of the encoders' descriptor initialisers under this name; see FieldProperties. */
public final class DescriptorBuilder extends FieldProperties {
    public static Map<Class<?>, Object> register(Object properties) {
        return FieldProperties.sealed(properties);
    }

    public static DescriptorBuilder withAnnotation(Class<?> type, Object value) {
        return FieldProperties.property(new DescriptorBuilder(), type, value);
    }

    public static DescriptorBuilder withTag(Object previous, int tag) {
        return FieldProperties.following(new DescriptorBuilder(), previous, tag);
    }
}
