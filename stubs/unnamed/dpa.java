// Stand-in for an unserved SDK's encoder of its logging message u8b (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class dpa implements ObjectEncoder<u8b> {
    public static final dpa a = new dpa();

    @Override
    public void encode(u8b value, ObjectEncoderContext context) {
        // u8b has no fields: there is nothing to write.
    }
}
