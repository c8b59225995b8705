// Stand-in for an unserved SDK's encoder of its logging message cjb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class b7b implements ObjectEncoder<cjb> {
    public static final b7b a = new b7b();

    @Override
    public void encode(cjb value, ObjectEncoderContext context) {
        // cjb has no fields: there is nothing to write.
    }
}
