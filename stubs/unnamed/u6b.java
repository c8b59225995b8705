// Stand-in for an unserved SDK's encoder of its logging message zib (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class u6b implements ObjectEncoder<zib> {
    public static final u6b a = new u6b();

    @Override
    public void encode(zib value, ObjectEncoderContext context) {
        // zib has no fields: there is nothing to write.
    }
}
