// Stand-in for an unserved SDK's encoder of its logging message aca (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class fja implements ObjectEncoder<aca> {
    public static final fja a = new fja();

    @Override
    public void encode(aca value, ObjectEncoderContext context) {
        // aca has no fields: there is nothing to write.
    }
}
