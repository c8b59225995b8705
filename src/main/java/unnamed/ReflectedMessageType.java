package unnamed;

import java.util.Map;

/**
 * The protobuf field property of an encoder field descriptor (the copied encoders' @Protobuf):
 * its field number and int encoding. Its static members are descriptor-initialiser steps; see
 * FieldProperties.
 */
public interface ReflectedMessageType {
    int number();

    SignDisplayMode encoding();

    public static FieldProperties atDepth(Object previous, int tag) {
        return FieldProperties.following(new FieldProperties(), previous, tag);
    }

    public static FieldProperties forClass(Class<?> type, Object value) {
        return FieldProperties.property(new FieldProperties(), type, value);
    }

    public static FieldProperties ofClass(Class<?> type, Object value) {
        return FieldProperties.property(new FieldProperties(), type, value);
    }

    public static Map<Class<?>, Object> register(Object properties) {
        return FieldProperties.sealed(properties);
    }

    public static FieldProperties withDepth(Object previous, int tag) {
        return FieldProperties.following(new FieldProperties(), previous, tag);
    }
}
