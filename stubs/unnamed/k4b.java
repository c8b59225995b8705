// Stand-in for an unserved SDK's encoder of its logging message eib (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class k4b implements ObjectEncoder<eib> {
    public static final k4b a = new k4b();

    @Override
    public void encode(eib value, ObjectEncoderContext context) {
        // eib has no fields: there is nothing to write.
    }
}
