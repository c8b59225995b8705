// Stand-in for an unserved SDK's encoder of its logging message tjb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class yra implements ObjectEncoder<tjb> {
    public static final yra a = new yra();

    @Override
    public void encode(tjb value, ObjectEncoderContext context) {
        // tjb has no fields: there is nothing to write.
    }
}
