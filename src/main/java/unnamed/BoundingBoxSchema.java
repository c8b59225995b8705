/*
 * Encodes a BoundingBox through a Firebase ObjectEncoderContext using one shared instance. The
 * static block builds five field descriptors, tagged 1 to 5 for xMin, yMin, xMax, yMax and
 * confidenceScore, before any call can reach write. write adds the five descriptors to the context
 * in tag order.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.HashMap;

public final class BoundingBoxSchema implements Acceptor {
    /**
     * Created before the static block assigns the descriptors; the implicit constructor reads none
     * of them, so this order works.
     */
    public static final BoundingBoxSchema INSTANCE = new BoundingBoxSchema();
    public static final FieldDescriptor xMinField;
    public static final FieldDescriptor yMinField;
    public static final FieldDescriptor xMaxField;
    public static final FieldDescriptor yMaxField;
    public static final FieldDescriptor confidenceScoreField;

    static {
        // each field carries its tag number as a property
        HashMap xMinProperties = ProfileAppender.builder(ProtoField.class, new ProtoFieldAnnotation(1));
        // Properties are wrapped unmodifiable before the descriptor is built, so its tag cannot be
        // changed afterwards.
        xMinField = EncoderFields.descriptor("xMin", ProfileAppender.unmodifiable(xMinProperties));
        HashMap yMinProperties = ProfileAppender.builder(ProtoField.class, new ProtoFieldAnnotation(2));
        yMinField = EncoderFields.descriptor("yMin", ProfileAppender.unmodifiable(yMinProperties));
        HashMap xMaxProperties = ProfileAppender.builder(ProtoField.class, new ProtoFieldAnnotation(3));
        xMaxField = EncoderFields.descriptor("xMax", ProfileAppender.unmodifiable(xMaxProperties));
        HashMap yMaxProperties = ProfileAppender.builder(ProtoField.class, new ProtoFieldAnnotation(4));
        yMaxField = EncoderFields.descriptor("yMax", ProfileAppender.unmodifiable(yMaxProperties));
        HashMap confidenceScoreProperties = ProfileAppender.builder(ProtoField.class, new ProtoFieldAnnotation(5));
        confidenceScoreField = EncoderFields.descriptor("confidenceScore", ProfileAppender.unmodifiable(confidenceScoreProperties));
    }

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the caller passes another type; obj2 must be the
        // encoder context.
        BoundingBox boundingBox = (BoundingBox) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        encoderContext.add(xMinField, null);
        encoderContext.add(yMinField, null);
        encoderContext.add(xMaxField, null);
        encoderContext.add(yMaxField, null);
        encoderContext.add(confidenceScoreField, null);
    }
}
