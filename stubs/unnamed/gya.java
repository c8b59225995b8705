// Stand-in for an unserved SDK's encoder of its logging message jeb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class gya implements ObjectEncoder<jeb> {
    public static final gya a = new gya();

    @Override
    public void encode(jeb value, ObjectEncoderContext context) {
        // jeb has no fields: there is nothing to write.
    }
}
