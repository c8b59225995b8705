// Stand-in for an unserved SDK's encoder of its logging message lib (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class v4b implements ObjectEncoder<lib> {
    public static final v4b a = new v4b();

    @Override
    public void encode(lib value, ObjectEncoderContext context) {
        // lib has no fields: there is nothing to write.
    }
}
