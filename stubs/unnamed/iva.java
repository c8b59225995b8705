// Stand-in for an unserved SDK's encoder of its logging message fcb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class iva implements ObjectEncoder<fcb> {
    public static final iva a = new iva();

    @Override
    public void encode(fcb value, ObjectEncoderContext context) {
        // fcb has no fields: there is nothing to write.
    }
}
