// Stand-in for an unserved SDK's encoder of its logging message xbb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class wua implements ObjectEncoder<xbb> {
    public static final wua a = new wua();

    @Override
    public void encode(xbb value, ObjectEncoderContext context) {
        // xbb has no fields: there is nothing to write.
    }
}
