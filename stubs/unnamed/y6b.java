// Stand-in for an unserved SDK's encoder of its logging message ajb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class y6b implements ObjectEncoder<ajb> {
    public static final y6b a = new y6b();

    @Override
    public void encode(ajb value, ObjectEncoderContext context) {
        // ajb has no fields: there is nothing to write.
    }
}
