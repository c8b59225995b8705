// Stand-in for an unserved SDK's encoder of its logging message nbb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class iua implements ObjectEncoder<nbb> {
    public static final iua a = new iua();

    @Override
    public void encode(nbb value, ObjectEncoderContext context) {
        // nbb has no fields: there is nothing to write.
    }
}
