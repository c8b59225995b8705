// Stand-in for an unserved SDK's encoder of its logging message qeb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class tya implements ObjectEncoder<qeb> {
    public static final tya a = new tya();

    @Override
    public void encode(qeb value, ObjectEncoderContext context) {
        // qeb has no fields: there is nothing to write.
    }
}
