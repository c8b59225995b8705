// Stand-in for an unserved SDK's encoder of its logging message qdb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class nxa implements ObjectEncoder<qdb> {
    public static final nxa a = new nxa();

    @Override
    public void encode(qdb value, ObjectEncoderContext context) {
        // qdb has no fields: there is nothing to write.
    }
}
