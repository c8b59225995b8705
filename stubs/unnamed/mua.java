// Stand-in for an unserved SDK's encoder of its logging message tbb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class mua implements ObjectEncoder<tbb> {
    public static final mua a = new mua();

    @Override
    public void encode(tbb value, ObjectEncoderContext context) {
        // tbb has no fields: there is nothing to write.
    }
}
