// Stand-in for an unserved SDK's encoder of its logging message qbb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class kua implements ObjectEncoder<qbb> {
    public static final kua a = new kua();

    @Override
    public void encode(qbb value, ObjectEncoderContext context) {
        // qbb has no fields: there is nothing to write.
    }
}
