// Stand-in for an unserved SDK's encoder of its logging message o9b (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class pqa implements ObjectEncoder<o9b> {
    public static final pqa a = new pqa();

    @Override
    public void encode(o9b value, ObjectEncoderContext context) {
        // o9b has no fields: there is nothing to write.
    }
}
