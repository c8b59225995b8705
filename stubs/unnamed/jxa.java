// Stand-in for an unserved SDK's encoder of its logging message yjb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class jxa implements ObjectEncoder<yjb> {
    public static final jxa a = new jxa();

    @Override
    public void encode(yjb value, ObjectEncoderContext context) {
        // yjb has no fields: there is nothing to write.
    }
}
