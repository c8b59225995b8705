// Stand-in for an unserved SDK's encoder of its logging message hdb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class iwa implements ObjectEncoder<hdb> {
    public static final iwa a = new iwa();

    @Override
    public void encode(hdb value, ObjectEncoderContext context) {
        // hdb has no fields: there is nothing to write.
    }
}
