// Stand-in for an unserved SDK's encoder of its logging message kfb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class mza implements ObjectEncoder<kfb> {
    public static final mza a = new mza();

    @Override
    public void encode(kfb value, ObjectEncoderContext context) {
        // kfb has no fields: there is nothing to write.
    }
}
