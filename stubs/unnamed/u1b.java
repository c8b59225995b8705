// Stand-in for an unserved SDK's encoder of its logging message ngb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class u1b implements ObjectEncoder<ngb> {
    public static final u1b a = new u1b();

    @Override
    public void encode(ngb value, ObjectEncoderContext context) {
        // ngb has no fields: there is nothing to write.
    }
}
