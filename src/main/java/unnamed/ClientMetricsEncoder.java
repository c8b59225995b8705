/*
 * Serializes a ClientMetrics object by writing its four parts (window, log source metrics, global
 * metrics and app namespace) to a ValueWriter, under field descriptors built once when the class
 * loads. The shared INSTANCE is the encoder, and accept is its only entry point, writing the
 * fields in tag order 1 to 4.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class ClientMetricsEncoder implements Acceptor {
    public static final ClientMetricsEncoder INSTANCE;
    public static final FieldDescriptor windowDescriptor;
    public static final FieldDescriptor logSourceMetricsDescriptor;
    public static final FieldDescriptor globalMetricsDescriptor;
    public static final FieldDescriptor appNamespaceDescriptor;

    static {
        ClientMetricsEncoder encoder = new ClientMetricsEncoder();
        INSTANCE = encoder;
        // Each descriptor pairs a field name with an unmodifiable ProtoField property map carrying
        // its protobuf tag, so renumbering a tag here changes the encoded output.
        windowDescriptor = EncoderFields.descriptor("window", ProfileAppender.unmodifiable(FlowOperatorsKt.propertyMap(ProtoField.class, new ProtoFieldTag(1))));
        logSourceMetricsDescriptor = EncoderFields.descriptor("logSourceMetrics", ProfileAppender.unmodifiable(FlowOperatorsKt.propertyMap(ProtoField.class, new ProtoFieldTag(2))));
        globalMetricsDescriptor = EncoderFields.descriptor("globalMetrics", ProfileAppender.unmodifiable(FlowOperatorsKt.propertyMap(ProtoField.class, new ProtoFieldTag(3))));
        appNamespaceDescriptor = EncoderFields.descriptor("appNamespace", ProfileAppender.unmodifiable(FlowOperatorsKt.propertyMap(ProtoField.class, new ProtoFieldTag(4))));
    }

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        // Wrong argument types fail here with ClassCastException before anything is written.
        ClientMetrics metrics = (ClientMetrics) obj;
        ValueWriter writer = (ValueWriter) obj2;
        writer.writeObject(windowDescriptor, metrics.getWindowInternal());
        writer.writeObject(logSourceMetricsDescriptor, metrics.getLogSourceMetricsList());
        writer.writeObject(globalMetricsDescriptor, metrics.getGlobalMetricsInternal());
        writer.writeObject(appNamespaceDescriptor, metrics.getAppNamespace());
    }
}
