package unnamed;

import java.util.Map;

/** Steps of the encoders' descriptor initialisers under this name (ExceptionThrowingAdapter's); see FieldProperties. */
public final class DescriptorChain extends FieldProperties {
    public static DescriptorChain put(Class<?> type, Object value) {
        return FieldProperties.property(new DescriptorChain(), type, value);
    }

    public static DescriptorChain tag(Object previous, int tag) {
        return FieldProperties.following(new DescriptorChain(), previous, tag);
    }

    public static Map<Class<?>, Object> finish(Object properties) {
        return FieldProperties.sealed(properties);
    }
}
