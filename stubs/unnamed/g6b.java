// Stand-in for an unserved SDK's encoder of its logging message dkb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class g6b implements ObjectEncoder<dkb> {
    public static final g6b a = new g6b();

    @Override
    public void encode(dkb value, ObjectEncoderContext context) {
        // dkb has no fields: there is nothing to write.
    }
}
