// Stand-in for an unserved SDK's encoder of its logging message xib (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class n6b implements ObjectEncoder<xib> {
    public static final n6b a = new n6b();

    @Override
    public void encode(xib value, ObjectEncoderContext context) {
        // xib has no fields: there is nothing to write.
    }
}
