// Stand-in for an unserved SDK's encoder of its logging message fgb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class g1b implements ObjectEncoder<fgb> {
    public static final g1b a = new g1b();

    @Override
    public void encode(fgb value, ObjectEncoderContext context) {
        // fgb has no fields: there is nothing to write.
    }
}
