// Stand-in for an unserved SDK's encoder of its logging message mdb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class zwa implements ObjectEncoder<mdb> {
    public static final zwa a = new zwa();

    @Override
    public void encode(mdb value, ObjectEncoderContext context) {
        // mdb has no fields: there is nothing to write.
    }
}
