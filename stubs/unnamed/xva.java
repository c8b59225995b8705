// Stand-in for an unserved SDK's encoder of its logging message mcb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class xva implements ObjectEncoder<mcb> {
    public static final xva a = new xva();

    @Override
    public void encode(mcb value, ObjectEncoderContext context) {
        // mcb has no fields: there is nothing to write.
    }
}
