// Stand-in for an unserved SDK's encoder of its logging message dba (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class uia implements ObjectEncoder<dba> {
    public static final uia a = new uia();

    @Override
    public void encode(dba value, ObjectEncoderContext context) {
        // dba has no fields: there is nothing to write.
    }
}
