// Stand-in for an unserved SDK's encoder of its logging message ufa (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class hna implements ObjectEncoder<ufa> {
    public static final hna a = new hna();

    @Override
    public void encode(ufa value, ObjectEncoderContext context) {
        // ufa has no fields: there is nothing to write.
    }
}
