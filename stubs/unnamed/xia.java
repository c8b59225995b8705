// Stand-in for an unserved SDK's encoder of its logging message oba (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class xia implements ObjectEncoder<oba> {
    public static final xia a = new xia();

    @Override
    public void encode(oba value, ObjectEncoderContext context) {
        // oba has no fields: there is nothing to write.
    }
}
