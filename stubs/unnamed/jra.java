// Stand-in for an unserved SDK's encoder of its logging message z9b (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class jra implements ObjectEncoder<z9b> {
    public static final jra a = new jra();

    @Override
    public void encode(z9b value, ObjectEncoderContext context) {
        // z9b has no fields: there is nothing to write.
    }
}
