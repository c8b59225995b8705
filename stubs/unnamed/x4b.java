// Stand-in for an unserved SDK's encoder of its logging message mib (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class x4b implements ObjectEncoder<mib> {
    public static final x4b a = new x4b();

    @Override
    public void encode(mib value, ObjectEncoderContext context) {
        // mib has no fields: there is nothing to write.
    }
}
