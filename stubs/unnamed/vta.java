// Stand-in for an unserved SDK's encoder of its logging message rkb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class vta implements ObjectEncoder<rkb> {
    public static final vta a = new vta();

    @Override
    public void encode(rkb value, ObjectEncoderContext context) {
        // rkb has no fields: there is nothing to write.
    }
}
