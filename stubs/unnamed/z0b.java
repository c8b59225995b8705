// Stand-in for an unserved SDK's encoder of its logging message bgb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class z0b implements ObjectEncoder<bgb> {
    public static final z0b a = new z0b();

    @Override
    public void encode(bgb value, ObjectEncoderContext context) {
        // bgb has no fields: there is nothing to write.
    }
}
