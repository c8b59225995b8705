// Stand-in for an unserved SDK's encoder of its logging message ohb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class w2b implements ObjectEncoder<ohb> {
    public static final w2b a = new w2b();

    @Override
    public void encode(ohb value, ObjectEncoderContext context) {
        // ohb has no fields: there is nothing to write.
    }
}
