// Stand-in for an unserved SDK's encoder of its logging message yib (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class t6b implements ObjectEncoder<yib> {
    public static final t6b a = new t6b();

    @Override
    public void encode(yib value, ObjectEncoderContext context) {
        // yib has no fields: there is nothing to write.
    }
}
