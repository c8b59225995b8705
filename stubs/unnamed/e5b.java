// Stand-in for an unserved SDK's encoder of its logging message qib (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class e5b implements ObjectEncoder<qib> {
    public static final e5b a = new e5b();

    @Override
    public void encode(qib value, ObjectEncoderContext context) {
        // qib has no fields: there is nothing to write.
    }
}
