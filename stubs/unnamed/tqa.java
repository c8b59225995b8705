// Stand-in for an unserved SDK's encoder of its logging message r9b (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class tqa implements ObjectEncoder<r9b> {
    public static final tqa a = new tqa();

    @Override
    public void encode(r9b value, ObjectEncoderContext context) {
        // r9b has no fields: there is nothing to write.
    }
}
