// Stand-in for an unserved SDK's encoder of its logging message sjb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class x7b implements ObjectEncoder<sjb> {
    public static final x7b a = new x7b();

    @Override
    public void encode(sjb value, ObjectEncoderContext context) {
        // sjb has no fields: there is nothing to write.
    }
}
