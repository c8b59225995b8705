// Stand-in for an unserved SDK's encoder of its logging message v9b (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class bra implements ObjectEncoder<v9b> {
    public static final bra a = new bra();

    @Override
    public void encode(v9b value, ObjectEncoderContext context) {
        // v9b has no fields: there is nothing to write.
    }
}
