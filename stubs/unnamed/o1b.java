// Stand-in for an unserved SDK's encoder of its logging message kgb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class o1b implements ObjectEncoder<kgb> {
    public static final o1b a = new o1b();

    @Override
    public void encode(kgb value, ObjectEncoderContext context) {
        // kgb has no fields: there is nothing to write.
    }
}
