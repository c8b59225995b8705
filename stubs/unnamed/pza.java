// Stand-in for an unserved SDK's encoder of its logging message mfb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class pza implements ObjectEncoder<mfb> {
    public static final pza a = new pza();

    @Override
    public void encode(mfb value, ObjectEncoderContext context) {
        // mfb has no fields: there is nothing to write.
    }
}
