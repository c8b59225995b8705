// Stand-in for an unserved SDK's encoder of its logging message x9b (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class fra implements ObjectEncoder<x9b> {
    public static final fra a = new fra();

    @Override
    public void encode(x9b value, ObjectEncoderContext context) {
        // x9b has no fields: there is nothing to write.
    }
}
