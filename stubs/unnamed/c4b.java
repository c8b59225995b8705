// Stand-in for an unserved SDK's encoder of its logging message aib (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class c4b implements ObjectEncoder<aib> {
    public static final c4b a = new c4b();

    @Override
    public void encode(aib value, ObjectEncoderContext context) {
        // aib has no fields: there is nothing to write.
    }
}
