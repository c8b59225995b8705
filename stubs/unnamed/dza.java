// Stand-in for an unserved SDK's encoder of its logging message bfb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class dza implements ObjectEncoder<bfb> {
    public static final dza a = new dza();

    @Override
    public void encode(bfb value, ObjectEncoderContext context) {
        // bfb has no fields: there is nothing to write.
    }
}
