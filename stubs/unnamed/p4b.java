// Stand-in for an unserved SDK's encoder of its logging message kib (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class p4b implements ObjectEncoder<kib> {
    public static final p4b a = new p4b();

    @Override
    public void encode(kib value, ObjectEncoderContext context) {
        // kib has no fields: there is nothing to write.
    }
}
