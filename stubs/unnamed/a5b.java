// Stand-in for an unserved SDK's encoder of its logging message p14 (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class a5b implements ObjectEncoder<p14> {
    public static final a5b a = new a5b();

    @Override
    public void encode(p14 value, ObjectEncoderContext context) {
        // p14 has no fields: there is nothing to write.
    }
}
