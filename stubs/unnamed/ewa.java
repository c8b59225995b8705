// Stand-in for an unserved SDK's encoder of its logging message fdb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ewa implements ObjectEncoder<fdb> {
    public static final ewa a = new ewa();

    @Override
    public void encode(fdb value, ObjectEncoderContext context) {
        // fdb has no fields: there is nothing to write.
    }
}
