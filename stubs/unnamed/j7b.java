// Stand-in for an unserved SDK's encoder of its logging message mjb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class j7b implements ObjectEncoder<mjb> {
    public static final j7b a = new j7b();

    @Override
    public void encode(mjb value, ObjectEncoderContext context) {
        // mjb has no fields: there is nothing to write.
    }
}
