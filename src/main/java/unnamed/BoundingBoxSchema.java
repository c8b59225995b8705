package unnamed;

import java.io.IOException;
import java.util.HashMap;

/**
 * Describes a BoundingBox as five fields tagged 1 to 5.
 */
public final class BoundingBoxSchema implements Acceptor {
    public static final BoundingBoxSchema INSTANCE = new BoundingBoxSchema();
    public static final ap2 xMinField;
    public static final ap2 yMinField;
    public static final ap2 xMaxField;
    public static final ap2 yMaxField;
    public static final ap2 confidenceScoreField;

    static {
        // each field carries its tag number as a property
        HashMap xMinProperties = PropertyMaps.single(ProtoTag.class, new ProtoTagImpl(1));
        // Each descriptor pairs a field name with its tag. The tags must stay unique across the
        // five fields.
        xMinField = new ap2("xMin", MapCopies.unmodifiableCopy(xMinProperties));
        HashMap yMinProperties = PropertyMaps.single(ProtoTag.class, new ProtoTagImpl(2));
        yMinField = new ap2("yMin", MapCopies.unmodifiableCopy(yMinProperties));
        HashMap xMaxProperties = PropertyMaps.single(ProtoTag.class, new ProtoTagImpl(3));
        xMaxField = new ap2("xMax", MapCopies.unmodifiableCopy(xMaxProperties));
        HashMap yMaxProperties = PropertyMaps.single(ProtoTag.class, new ProtoTagImpl(4));
        yMaxField = new ap2("yMax", MapCopies.unmodifiableCopy(yMaxProperties));
        HashMap confidenceScoreProperties = PropertyMaps.single(ProtoTag.class, new ProtoTagImpl(5));
        confidenceScoreField = new ap2("confidenceScore", MapCopies.unmodifiableCopy(confidenceScoreProperties));
    }

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        // Throws ClassCastException unless obj is a BoundingBox and obj2 is a FieldSink.
        BoundingBox boundingBox = (BoundingBox) obj;
        FieldSink encoderContext = (FieldSink) obj2;
        // Fields are added in tag order, 1 to 5.
        encoderContext.add(xMinField, null);
        encoderContext.add(yMinField, null);
        encoderContext.add(xMaxField, null);
        encoderContext.add(yMaxField, null);
        encoderContext.add(confidenceScoreField, null);
    }
}
