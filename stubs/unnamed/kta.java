// Stand-in for an unserved SDK's encoder of its logging message zab (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class kta implements ObjectEncoder<zab> {
    public static final kta a = new kta();

    @Override
    public void encode(zab value, ObjectEncoderContext context) {
        // zab has no fields: there is nothing to write.
    }
}
