// Stand-in for an unserved SDK's encoder of its logging message mgb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class q1b implements ObjectEncoder<mgb> {
    public static final q1b a = new q1b();

    @Override
    public void encode(mgb value, ObjectEncoderContext context) {
        // mgb has no fields: there is nothing to write.
    }
}
