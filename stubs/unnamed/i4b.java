// Stand-in for an unserved SDK's encoder of its logging message dib (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class i4b implements ObjectEncoder<dib> {
    public static final i4b a = new i4b();

    @Override
    public void encode(dib value, ObjectEncoderContext context) {
        // dib has no fields: there is nothing to write.
    }
}
