// Stand-in for an unserved SDK's encoder of its logging message aga (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ena implements ObjectEncoder<aga> {
    public static final ena a = new ena();

    @Override
    public void encode(aga value, ObjectEncoderContext context) {
        // aga has no fields: there is nothing to write.
    }
}
