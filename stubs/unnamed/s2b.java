// Stand-in for an unserved SDK's encoder of its logging message lhb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class s2b implements ObjectEncoder<lhb> {
    public static final s2b a = new s2b();

    @Override
    public void encode(lhb value, ObjectEncoderContext context) {
        // lhb has no fields: there is nothing to write.
    }
}
