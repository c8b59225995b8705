// Stand-in for an unserved SDK's encoder of its logging message yfb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class t0b implements ObjectEncoder<yfb> {
    public static final t0b a = new t0b();

    @Override
    public void encode(yfb value, ObjectEncoderContext context) {
        // yfb has no fields: there is nothing to write.
    }
}
