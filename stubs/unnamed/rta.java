// Stand-in for an unserved SDK's encoder of its logging message dbb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class rta implements ObjectEncoder<dbb> {
    public static final rta a = new rta();

    @Override
    public void encode(dbb value, ObjectEncoderContext context) {
        // dbb has no fields: there is nothing to write.
    }
}
