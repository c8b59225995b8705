// Stand-in for an unserved SDK's encoder of its logging message lb6 (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class nma implements ObjectEncoder<lb6> {
    public static final nma a = new nma();

    @Override
    public void encode(lb6 value, ObjectEncoderContext context) {
        // lb6 has no fields: there is nothing to write.
    }
}
