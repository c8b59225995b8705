// Stand-in for an unserved SDK's encoder of its logging message f9b (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class xpa implements ObjectEncoder<f9b> {
    public static final xpa a = new xpa();

    @Override
    public void encode(f9b value, ObjectEncoderContext context) {
        // f9b has no fields: there is nothing to write.
    }
}
