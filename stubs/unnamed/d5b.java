// Stand-in for an unserved SDK's encoder of its logging message pib (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class d5b implements ObjectEncoder<pib> {
    public static final d5b a = new d5b();

    @Override
    public void encode(pib value, ObjectEncoderContext context) {
        // pib has no fields: there is nothing to write.
    }
}
