// Stand-in for an unserved SDK's encoder of its logging message gca (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class nja implements ObjectEncoder<gca> {
    public static final nja a = new nja();

    @Override
    public void encode(gca value, ObjectEncoderContext context) {
        // gca has no fields: there is nothing to write.
    }
}
