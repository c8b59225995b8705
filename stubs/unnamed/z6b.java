// Stand-in for an unserved SDK's encoder of its logging message bjb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class z6b implements ObjectEncoder<bjb> {
    public static final z6b a = new z6b();

    @Override
    public void encode(bjb value, ObjectEncoderContext context) {
        // bjb has no fields: there is nothing to write.
    }
}
