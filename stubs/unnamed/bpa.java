// Stand-in for an unserved SDK's encoder of its logging message r8b (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class bpa implements ObjectEncoder<r8b> {
    public static final bpa a = new bpa();

    @Override
    public void encode(r8b value, ObjectEncoderContext context) {
        // r8b has no fields: there is nothing to write.
    }
}
