// Stand-in for an unserved SDK's encoder of its logging message gfb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class eya implements ObjectEncoder<gfb> {
    public static final eya a = new eya();

    @Override
    public void encode(gfb value, ObjectEncoderContext context) {
        // gfb has no fields: there is nothing to write.
    }
}
