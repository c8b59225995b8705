// Stand-in for an unserved SDK's encoder of its logging message dgb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class d1b implements ObjectEncoder<dgb> {
    public static final d1b a = new d1b();

    @Override
    public void encode(dgb value, ObjectEncoderContext context) {
        // dgb has no fields: there is nothing to write.
    }
}
