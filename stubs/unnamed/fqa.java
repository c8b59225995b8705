// Stand-in for an unserved SDK's encoder of its logging message j9b (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class fqa implements ObjectEncoder<j9b> {
    public static final fqa a = new fqa();

    @Override
    public void encode(j9b value, ObjectEncoderContext context) {
        // j9b has no fields: there is nothing to write.
    }
}
