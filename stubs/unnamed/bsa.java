// Stand-in for an unserved SDK's encoder of its logging message fab (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class bsa implements ObjectEncoder<fab> {
    public static final bsa a = new bsa();

    @Override
    public void encode(fab value, ObjectEncoderContext context) {
        // fab has no fields: there is nothing to write.
    }
}
