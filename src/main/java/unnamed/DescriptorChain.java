package unnamed;

import java.util.Map;

/**
 * Steps of the encoders' descriptor initialisers under this name (ExceptionThrowingAdapter's); see FieldProperties.
 * Its first step is named put, so it hands out plain FieldProperties rather than being a map itself.
 */
public final class DescriptorChain {
    private DescriptorChain() {
    }

    public static FieldProperties put(Class<?> type, Object value) {
        return FieldProperties.property(new FieldProperties(), type, value);
    }

    public static FieldProperties tag(Object previous, int tag) {
        return FieldProperties.following(new FieldProperties(), previous, tag);
    }

    public static Map<Class<?>, Object> finish(Object properties) {
        return FieldProperties.sealed(properties);
    }
}
