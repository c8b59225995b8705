// Stand-in for an unserved SDK's encoder of its logging message eab (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ura implements ObjectEncoder<eab> {
    public static final ura a = new ura();

    @Override
    public void encode(eab value, ObjectEncoderContext context) {
        // eab has no fields: there is nothing to write.
    }
}
