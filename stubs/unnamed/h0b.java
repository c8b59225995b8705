// Stand-in for an unserved SDK's encoder of its logging message sfb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class h0b implements ObjectEncoder<sfb> {
    public static final h0b a = new h0b();

    @Override
    public void encode(sfb value, ObjectEncoderContext context) {
        // sfb has no fields: there is nothing to write.
    }
}
