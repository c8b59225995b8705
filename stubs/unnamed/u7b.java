// Stand-in for an unserved SDK's encoder of its logging message rjb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class u7b implements ObjectEncoder<rjb> {
    public static final u7b a = new u7b();

    @Override
    public void encode(rjb value, ObjectEncoderContext context) {
        // rjb has no fields: there is nothing to write.
    }
}
