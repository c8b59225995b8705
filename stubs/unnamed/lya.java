// Stand-in for an unserved SDK's encoder of its logging message meb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class lya implements ObjectEncoder<meb> {
    public static final lya a = new lya();

    @Override
    public void encode(meb value, ObjectEncoderContext context) {
        // meb has no fields: there is nothing to write.
    }
}
