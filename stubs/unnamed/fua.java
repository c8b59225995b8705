// Stand-in for an unserved SDK's encoder of its logging message lbb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class fua implements ObjectEncoder<lbb> {
    public static final fua a = new fua();

    @Override
    public void encode(lbb value, ObjectEncoderContext context) {
        // lbb has no fields: there is nothing to write.
    }
}
