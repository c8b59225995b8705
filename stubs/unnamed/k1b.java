// Stand-in for an unserved SDK's encoder of its logging message ggb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class k1b implements ObjectEncoder<ggb> {
    public static final k1b a = new k1b();

    @Override
    public void encode(ggb value, ObjectEncoderContext context) {
        // ggb has no fields: there is nothing to write.
    }
}
