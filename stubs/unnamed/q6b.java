// Stand-in for an unserved SDK's encoder of its logging message wib (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class q6b implements ObjectEncoder<wib> {
    public static final q6b a = new q6b();

    @Override
    public void encode(wib value, ObjectEncoderContext context) {
        // wib has no fields: there is nothing to write.
    }
}
