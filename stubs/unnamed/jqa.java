// Stand-in for an unserved SDK's encoder of its logging message l9b (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class jqa implements ObjectEncoder<l9b> {
    public static final jqa a = new jqa();

    @Override
    public void encode(l9b value, ObjectEncoderContext context) {
        // l9b has no fields: there is nothing to write.
    }
}
