// Stand-in for an unserved SDK's encoder of its logging message wjb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class hxa implements ObjectEncoder<wjb> {
    public static final hxa a = new hxa();

    @Override
    public void encode(wjb value, ObjectEncoderContext context) {
        // wjb has no fields: there is nothing to write.
    }
}
