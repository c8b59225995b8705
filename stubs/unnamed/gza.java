// Stand-in for an unserved SDK's encoder of its logging message efb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class gza implements ObjectEncoder<efb> {
    public static final gza a = new gza();

    @Override
    public void encode(efb value, ObjectEncoderContext context) {
        // efb has no fields: there is nothing to write.
    }
}
