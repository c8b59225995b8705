// Stand-in for an unserved SDK's encoder of its logging message nab (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ysa implements ObjectEncoder<nab> {
    public static final ysa a = new ysa();

    @Override
    public void encode(nab value, ObjectEncoderContext context) {
        // nab has no fields: there is nothing to write.
    }
}
