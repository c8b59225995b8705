// Stand-in for an unserved SDK's encoder of its logging message oib (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class c5b implements ObjectEncoder<oib> {
    public static final c5b a = new c5b();

    @Override
    public void encode(oib value, ObjectEncoderContext context) {
        // oib has no fields: there is nothing to write.
    }
}
