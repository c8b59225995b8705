// Stand-in for an unserved SDK's encoder of its logging message whb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class u3b implements ObjectEncoder<whb> {
    public static final u3b a = new u3b();

    @Override
    public void encode(whb value, ObjectEncoderContext context) {
        // whb has no fields: there is nothing to write.
    }
}
