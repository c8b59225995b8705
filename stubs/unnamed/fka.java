// Stand-in for an unserved SDK's encoder of its logging message dda (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class fka implements ObjectEncoder<dda> {
    public static final fka a = new fka();

    @Override
    public void encode(dda value, ObjectEncoderContext context) {
        // dda has no fields: there is nothing to write.
    }
}
