// Stand-in for an unserved SDK's encoder of its logging message rib (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class i5b implements ObjectEncoder<rib> {
    public static final i5b a = new i5b();

    @Override
    public void encode(rib value, ObjectEncoderContext context) {
        // rib has no fields: there is nothing to write.
    }
}
