// Stand-in for an unserved SDK's encoder of its logging message sgb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class z1b implements ObjectEncoder<sgb> {
    public static final z1b a = new z1b();

    @Override
    public void encode(sgb value, ObjectEncoderContext context) {
        // sgb has no fields: there is nothing to write.
    }
}
