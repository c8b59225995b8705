// Stand-in for an unserved SDK's encoder of its logging message qhb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class b3b implements ObjectEncoder<qhb> {
    public static final b3b a = new b3b();

    @Override
    public void encode(qhb value, ObjectEncoderContext context) {
        // qhb has no fields: there is nothing to write.
    }
}
