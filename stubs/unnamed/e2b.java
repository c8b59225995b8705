// Stand-in for an unserved SDK's encoder of its logging message dhb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class e2b implements ObjectEncoder<dhb> {
    public static final e2b a = new e2b();

    @Override
    public void encode(dhb value, ObjectEncoderContext context) {
        // dhb has no fields: there is nothing to write.
    }
}
