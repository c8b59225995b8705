// Stand-in for an unserved SDK's encoder of its logging message edb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class cwa implements ObjectEncoder<edb> {
    public static final cwa a = new cwa();

    @Override
    public void encode(edb value, ObjectEncoderContext context) {
        // edb has no fields: there is nothing to write.
    }
}
