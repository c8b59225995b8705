// Stand-in for an unserved SDK's encoder of its logging message ihb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class p2b implements ObjectEncoder<ihb> {
    public static final p2b a = new p2b();

    @Override
    public void encode(ihb value, ObjectEncoderContext context) {
        // ihb has no fields: there is nothing to write.
    }
}
