// Stand-in for an unserved SDK's encoder of its logging message vjb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class uua implements ObjectEncoder<vjb> {
    public static final uua a = new uua();

    @Override
    public void encode(vjb value, ObjectEncoderContext context) {
        // vjb has no fields: there is nothing to write.
    }
}
