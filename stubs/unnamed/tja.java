// Stand-in for an unserved SDK's encoder of its logging message oca (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class tja implements ObjectEncoder<oca> {
    public static final tja a = new tja();

    @Override
    public void encode(oca value, ObjectEncoderContext context) {
        // oca has no fields: there is nothing to write.
    }
}
