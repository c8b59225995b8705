// Stand-in for an unserved SDK's encoder of its logging message ekb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class z7b implements ObjectEncoder<ekb> {
    public static final z7b a = new z7b();

    @Override
    public void encode(ekb value, ObjectEncoderContext context) {
        // ekb has no fields: there is nothing to write.
    }
}
