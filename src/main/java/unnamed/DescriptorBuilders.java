package unnamed;

import java.util.Map;

/** Steps of the encoders' descriptor initialisers under this name; see FieldProperties. */
public final class DescriptorBuilders extends FieldProperties {
    public static DescriptorBuilders annotate(Class<?> type, Object value) {
        return FieldProperties.property(new DescriptorBuilders(), type, value);
    }

    public static Map<Class<?>, Object> register(Object properties) {
        return FieldProperties.sealed(properties);
    }

    public static DescriptorBuilders withTag(Object previous, int tag) {
        return FieldProperties.following(new DescriptorBuilders(), previous, tag);
    }
}
