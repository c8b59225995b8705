// Stand-in for an unserved SDK's encoder of its logging message khb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class q2b implements ObjectEncoder<khb> {
    public static final q2b a = new q2b();

    @Override
    public void encode(khb value, ObjectEncoderContext context) {
        // khb has no fields: there is nothing to write.
    }
}
