// Stand-in for an unserved SDK's encoder of its logging message vfb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class i0b implements ObjectEncoder<vfb> {
    public static final i0b a = new i0b();

    @Override
    public void encode(vfb value, ObjectEncoderContext context) {
        // vfb has no fields: there is nothing to write.
    }
}
