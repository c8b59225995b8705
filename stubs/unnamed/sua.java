// Stand-in for an unserved SDK's encoder of its logging message vbb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class sua implements ObjectEncoder<vbb> {
    public static final sua a = new sua();

    @Override
    public void encode(vbb value, ObjectEncoderContext context) {
        // vbb has no fields: there is nothing to write.
    }
}
