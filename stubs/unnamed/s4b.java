// Stand-in for an unserved SDK's encoder of its logging message jib (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class s4b implements ObjectEncoder<jib> {
    public static final s4b a = new s4b();

    @Override
    public void encode(jib value, ObjectEncoderContext context) {
        // jib has no fields: there is nothing to write.
    }
}
