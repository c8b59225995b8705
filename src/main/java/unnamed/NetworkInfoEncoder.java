/*
 * Encodes a network connection record into a Firebase encoder context as two named fields,
 * networkType and mobileSubtype.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class NetworkInfoEncoder implements Acceptor {

    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor NETWORK_TYPE_KEY = FieldDescriptor.of("networkType");
    public static final FieldDescriptor MOBILE_SUBTYPE_KEY = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object obj, Object objectEncoder) throws IOException {
        // Both casts throw ClassCastException when the caller passes another type. The two fields
        // are always added in this fixed order.
        NetworkConnectionInfo info = (NetworkConnectionInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoder;
        context.add(NETWORK_TYPE_KEY, info.getNetworkType());
        context.add(MOBILE_SUBTYPE_KEY, info.getMobileSubtype());
    }
}
