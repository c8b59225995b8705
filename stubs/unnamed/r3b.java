// Stand-in for an unserved SDK's encoder of its logging message thb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class r3b implements ObjectEncoder<thb> {
    public static final r3b a = new r3b();

    @Override
    public void encode(thb value, ObjectEncoderContext context) {
        // thb has no fields: there is nothing to write.
    }
}
