// Stand-in for an unserved SDK's encoder of its logging message cib (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class h4b implements ObjectEncoder<cib> {
    public static final h4b a = new h4b();

    @Override
    public void encode(cib value, ObjectEncoderContext context) {
        // cib has no fields: there is nothing to write.
    }
}
