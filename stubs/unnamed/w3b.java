// Stand-in for an unserved SDK's encoder of its logging message xhb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class w3b implements ObjectEncoder<xhb> {
    public static final w3b a = new w3b();

    @Override
    public void encode(xhb value, ObjectEncoderContext context) {
        // xhb has no fields: there is nothing to write.
    }
}
