// Stand-in for an unserved SDK's encoder of its logging message kab (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class psa implements ObjectEncoder<kab> {
    public static final psa a = new psa();

    @Override
    public void encode(kab value, ObjectEncoderContext context) {
        // kab has no fields: there is nothing to write.
    }
}
