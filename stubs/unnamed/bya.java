// Stand-in for an unserved SDK's encoder of its logging message ieb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class bya implements ObjectEncoder<ieb> {
    public static final bya a = new bya();

    @Override
    public void encode(ieb value, ObjectEncoderContext context) {
        // ieb has no fields: there is nothing to write.
    }
}
