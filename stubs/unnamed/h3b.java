// Stand-in for an unserved SDK's encoder of its logging message shb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class h3b implements ObjectEncoder<shb> {
    public static final h3b a = new h3b();

    @Override
    public void encode(shb value, ObjectEncoderContext context) {
        // shb has no fields: there is nothing to write.
    }
}
