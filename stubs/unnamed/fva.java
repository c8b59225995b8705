// Stand-in for an unserved SDK's encoder of its logging message ccb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class fva implements ObjectEncoder<ccb> {
    public static final fva a = new fva();

    @Override
    public void encode(ccb value, ObjectEncoderContext context) {
        // ccb has no fields: there is nothing to write.
    }
}
