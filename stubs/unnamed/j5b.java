// Stand-in for an unserved SDK's encoder of its logging message sib (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class j5b implements ObjectEncoder<sib> {
    public static final j5b a = new j5b();

    @Override
    public void encode(sib value, ObjectEncoderContext context) {
        // sib has no fields: there is nothing to write.
    }
}
