// Stand-in for an unserved SDK's encoder of its logging message nhb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class v2b implements ObjectEncoder<nhb> {
    public static final v2b a = new v2b();

    @Override
    public void encode(nhb value, ObjectEncoderContext context) {
        // nhb has no fields: there is nothing to write.
    }
}
