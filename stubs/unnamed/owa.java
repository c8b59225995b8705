// Stand-in for an unserved SDK's encoder of its logging message idb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class owa implements ObjectEncoder<idb> {
    public static final owa a = new owa();

    @Override
    public void encode(idb value, ObjectEncoderContext context) {
        // idb has no fields: there is nothing to write.
    }
}
