// Stand-in for an unserved SDK's encoder of its logging message cab (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class pra implements ObjectEncoder<cab> {
    public static final pra a = new pra();

    @Override
    public void encode(cab value, ObjectEncoderContext context) {
        // cab has no fields: there is nothing to write.
    }
}
