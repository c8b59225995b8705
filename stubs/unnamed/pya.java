// Stand-in for an unserved SDK's encoder of its logging message oeb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class pya implements ObjectEncoder<oeb> {
    public static final pya a = new pya();

    @Override
    public void encode(oeb value, ObjectEncoderContext context) {
        // oeb has no fields: there is nothing to write.
    }
}
