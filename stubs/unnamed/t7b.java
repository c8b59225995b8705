// Stand-in for an unserved SDK's encoder of its logging message qjb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class t7b implements ObjectEncoder<qjb> {
    public static final t7b a = new t7b();

    @Override
    public void encode(qjb value, ObjectEncoderContext context) {
        // qjb has no fields: there is nothing to write.
    }
}
