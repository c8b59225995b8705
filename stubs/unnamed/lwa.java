// Stand-in for an unserved SDK's encoder of its logging message kdb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class lwa implements ObjectEncoder<kdb> {
    public static final lwa a = new lwa();

    @Override
    public void encode(kdb value, ObjectEncoderContext context) {
        // kdb has no fields: there is nothing to write.
    }
}
