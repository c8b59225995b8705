// Stand-in for an unserved SDK's encoder of its logging message bkb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class q5b implements ObjectEncoder<bkb> {
    public static final q5b a = new q5b();

    @Override
    public void encode(bkb value, ObjectEncoderContext context) {
        // bkb has no fields: there is nothing to write.
    }
}
