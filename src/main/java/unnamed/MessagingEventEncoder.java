/*
 * Encodes a MessagingClientEventExtension by writing its inner event as one object field. The
 * static block builds that field's descriptor once, named "messagingClientEvent" and tagged with
 * ProtoFieldAnnotation 1. encode casts its arguments, so the first must be the extension and the
 * second a ValueWriter.
 */
package unnamed;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingEventEncoder implements Acceptor {
    public static final MessagingEventEncoder INSTANCE = new MessagingEventEncoder();
    public static final FieldDescriptor MESSAGING_CLIENT_EVENT_DESCRIPTOR;

    static {
        HashMap properties = ProfileAppender.builder(ProtoField.class, new ProtoFieldAnnotation(1));
        MESSAGING_CLIENT_EVENT_DESCRIPTOR = EncoderFields.descriptor("messagingClientEvent", ProfileAppender.unmodifiable(properties));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MessagingClientEventExtension messagingClientEvent = (MessagingClientEventExtension) obj;
        ((ValueWriter) obj2).writeObject(MESSAGING_CLIENT_EVENT_DESCRIPTOR, messagingClientEvent.getMessagingClientEventInternal());
    }
}
