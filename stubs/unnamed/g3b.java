// Stand-in for an unserved SDK's encoder of its logging message vhb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class g3b implements ObjectEncoder<vhb> {
    public static final g3b a = new g3b();

    @Override
    public void encode(vhb value, ObjectEncoderContext context) {
        // vhb has no fields: there is nothing to write.
    }
}
