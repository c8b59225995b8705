// Stand-in for an unserved SDK's encoder of its logging message lba (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class aja implements ObjectEncoder<lba> {
    public static final aja a = new aja();

    @Override
    public void encode(lba value, ObjectEncoderContext context) {
        // lba has no fields: there is nothing to write.
    }
}
