package unnamed;

import java.util.Map;

/** Steps of the encoders' descriptor initialisers under this name; see FieldProperties. */
public final class FieldDescriptors extends FieldProperties {
    public static Map<Class<?>, Object> build(Object properties) {
        return FieldProperties.sealed(properties);
    }

    public static FieldDescriptors withAttribute(Class<?> type, Object value) {
        return FieldProperties.property(new FieldDescriptors(), type, value);
    }

    public static FieldDescriptors attributeTag(Object previous, int tag) {
        return FieldProperties.following(new FieldDescriptors(), previous, tag);
    }

    public static FieldDescriptors withProperty(Class<?> type, Object value) {
        return FieldProperties.property(new FieldDescriptors(), type, value);
    }

    public static FieldDescriptors propertyTag(Object previous, int tag) {
        return FieldProperties.following(new FieldDescriptors(), previous, tag);
    }
}
