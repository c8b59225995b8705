// Stand-in for an unserved SDK's encoder of its logging message uib (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class h6b implements ObjectEncoder<uib> {
    public static final h6b a = new h6b();

    @Override
    public void encode(uib value, ObjectEncoderContext context) {
        // uib has no fields: there is nothing to write.
    }
}
