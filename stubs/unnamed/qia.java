// Stand-in for an unserved SDK's encoder of its logging message hba (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class qia implements ObjectEncoder<hba> {
    public static final qia a = new qia();

    @Override
    public void encode(hba value, ObjectEncoderContext context) {
        // hba has no fields: there is nothing to write.
    }
}
