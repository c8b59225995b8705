// Stand-in for an unserved SDK's encoder of its logging message n9b (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class nqa implements ObjectEncoder<n9b> {
    public static final nqa a = new nqa();

    @Override
    public void encode(n9b value, ObjectEncoderContext context) {
        // n9b has no fields: there is nothing to write.
    }
}
