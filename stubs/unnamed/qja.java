// Stand-in for an unserved SDK's encoder of its logging message eca (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class qja implements ObjectEncoder<eca> {
    public static final qja a = new qja();

    @Override
    public void encode(eca value, ObjectEncoderContext context) {
        // eca has no fields: there is nothing to write.
    }
}
