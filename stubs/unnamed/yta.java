// Stand-in for an unserved SDK's encoder of its logging message ujb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class yta implements ObjectEncoder<ujb> {
    public static final yta a = new yta();

    @Override
    public void encode(ujb value, ObjectEncoderContext context) {
        // ujb has no fields: there is nothing to write.
    }
}
