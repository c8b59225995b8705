// Stand-in for an unserved SDK's encoder of its logging message yhb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class y3b implements ObjectEncoder<yhb> {
    public static final y3b a = new y3b();

    @Override
    public void encode(yhb value, ObjectEncoderContext context) {
        // yhb has no fields: there is nothing to write.
    }
}
