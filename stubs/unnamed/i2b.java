// Stand-in for an unserved SDK's encoder of its logging message fhb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class i2b implements ObjectEncoder<fhb> {
    public static final i2b a = new i2b();

    @Override
    public void encode(fhb value, ObjectEncoderContext context) {
        // fhb has no fields: there is nothing to write.
    }
}
