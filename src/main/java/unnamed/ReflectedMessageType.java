package unnamed;

import java.lang.annotation.Annotation;
import java.util.Map;

/**
 * The protobuf field property of an encoder field descriptor (the copied encoders' @Protobuf):
 * its field number and int encoding. Its static members are descriptor-initialiser steps; see
 * FieldProperties.
 */
public interface ReflectedMessageType extends Annotation {
    int number();

    SignDisplayMode encoding();

    /** The key this property is kept under in a descriptor (see EncoderFields). */
    @Override
    default Class<? extends Annotation> annotationType() {
        return ReflectedMessageType.class;
    }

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
