// Stand-in for an unserved SDK's encoder of its logging message jab (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class nsa implements ObjectEncoder<jab> {
    public static final nsa a = new nsa();

    @Override
    public void encode(jab value, ObjectEncoderContext context) {
        // jab has no fields: there is nothing to write.
    }
}
