// Stand-in for an unserved SDK's encoder of its logging message bbb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class pta implements ObjectEncoder<bbb> {
    public static final pta a = new pta();

    @Override
    public void encode(bbb value, ObjectEncoderContext context) {
        // bbb has no fields: there is nothing to write.
    }
}
