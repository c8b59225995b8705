// Stand-in for an unserved SDK's encoder of its logging message feb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class xxa implements ObjectEncoder<feb> {
    public static final xxa a = new xxa();

    @Override
    public void encode(feb value, ObjectEncoderContext context) {
        // feb has no fields: there is nothing to write.
    }
}
