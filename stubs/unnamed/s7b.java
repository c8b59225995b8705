// Stand-in for an unserved SDK's encoder of its logging message pjb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class s7b implements ObjectEncoder<pjb> {
    public static final s7b a = new s7b();

    @Override
    public void encode(pjb value, ObjectEncoderContext context) {
        // pjb has no fields: there is nothing to write.
    }
}
