package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

import java.lang.annotation.Annotation;
import java.util.Map;

/**
 * The copied encoders build their field descriptors as `new FieldDescriptor(name, properties)`, the form R8 left of
 * firebase-encoders' FieldDescriptor.Builder.build(); the served FieldDescriptor keeps that constructor private, so
 * this builds the same descriptor through its builder: the name with each property of the map (each an annotation
 * instance, kept under its annotationType()).
 */
public final class EncoderFields {
    private EncoderFields() {
    }

    public static FieldDescriptor descriptor(final String name, final Map<?, ?> properties) {
        final FieldDescriptor.Builder builder = FieldDescriptor.builder(name);
        for (final Object property : properties.values()) {
            builder.withProperty((Annotation) property);
        }
        return builder.build();
    }
}
