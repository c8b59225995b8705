// Stand-in for an unserved SDK's encoder of its logging message hkb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class c8b implements ObjectEncoder<hkb> {
    public static final c8b a = new c8b();

    @Override
    public void encode(hkb value, ObjectEncoderContext context) {
        // hkb has no fields: there is nothing to write.
    }
}
