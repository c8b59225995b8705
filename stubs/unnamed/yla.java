// Stand-in for an unserved SDK's encoder of its logging message uea (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class yla implements ObjectEncoder<uea> {
    public static final yla a = new yla();

    @Override
    public void encode(uea value, ObjectEncoderContext context) {
        // uea has no fields: there is nothing to write.
    }
}
