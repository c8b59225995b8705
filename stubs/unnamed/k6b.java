// Stand-in for an unserved SDK's encoder of its logging message vib (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class k6b implements ObjectEncoder<vib> {
    public static final k6b a = new k6b();

    @Override
    public void encode(vib value, ObjectEncoderContext context) {
        // vib has no fields: there is nothing to write.
    }
}
