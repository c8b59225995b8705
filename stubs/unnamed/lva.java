// Stand-in for an unserved SDK's encoder of its logging message hcb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class lva implements ObjectEncoder<hcb> {
    public static final lva a = new lva();

    @Override
    public void encode(hcb value, ObjectEncoderContext context) {
        // hcb has no fields: there is nothing to write.
    }
}
