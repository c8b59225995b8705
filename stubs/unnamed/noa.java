// Stand-in for an unserved SDK's encoder of its logging message lia (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class noa implements ObjectEncoder<lia> {
    public static final noa a = new noa();

    @Override
    public void encode(lia value, ObjectEncoderContext context) {
        // lia has no fields: there is nothing to write.
    }
}
