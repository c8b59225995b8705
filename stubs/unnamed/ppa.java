// Stand-in for an unserved SDK's encoder of its logging message x8b (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ppa implements ObjectEncoder<x8b> {
    public static final ppa a = new ppa();

    @Override
    public void encode(x8b value, ObjectEncoderContext context) {
        // x8b has no fields: there is nothing to write.
    }
}
