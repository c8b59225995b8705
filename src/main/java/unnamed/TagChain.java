package unnamed;

import java.util.Map;

/** Steps of the encoders' descriptor initialisers under this name; see FieldProperties. */
public final class TagChain extends FieldProperties {
    public static Map<Class<?>, Object> finish(Object properties) {
        return FieldProperties.sealed(properties);
    }

    public static TagChain link(Class<?> type, Object value) {
        return FieldProperties.property(new TagChain(), type, value);
    }

    public static TagChain withIndex(Object previous, int tag) {
        return FieldProperties.following(new TagChain(), previous, tag);
    }
}
