// Stand-in for an unserved SDK's encoder of its logging message yeb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class wya implements ObjectEncoder<yeb> {
    public static final wya a = new wya();

    @Override
    public void encode(yeb value, ObjectEncoderContext context) {
        // yeb has no fields: there is nothing to write.
    }
}
