// Stand-in for an unserved SDK's encoder of its logging message iab (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class jsa implements ObjectEncoder<iab> {
    public static final jsa a = new jsa();

    @Override
    public void encode(iab value, ObjectEncoderContext context) {
        // iab has no fields: there is nothing to write.
    }
}
