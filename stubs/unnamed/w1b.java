// Stand-in for an unserved SDK's encoder of its logging message qgb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class w1b implements ObjectEncoder<qgb> {
    public static final w1b a = new w1b();

    @Override
    public void encode(qgb value, ObjectEncoderContext context) {
        // qgb has no fields: there is nothing to write.
    }
}
