// Stand-in for an unserved SDK's encoder of its logging message odb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class dxa implements ObjectEncoder<odb> {
    public static final dxa a = new dxa();

    @Override
    public void encode(odb value, ObjectEncoderContext context) {
        // odb has no fields: there is nothing to write.
    }
}
