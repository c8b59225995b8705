// Stand-in for an unserved SDK's encoder of its logging message u9b (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class xqa implements ObjectEncoder<u9b> {
    public static final xqa a = new xqa();

    @Override
    public void encode(u9b value, ObjectEncoderContext context) {
        // u9b has no fields: there is nothing to write.
    }
}
