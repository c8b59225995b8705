// Stand-in for an unserved SDK's encoder of its logging message mab (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class tsa implements ObjectEncoder<mab> {
    public static final tsa a = new tsa();

    @Override
    public void encode(mab value, ObjectEncoderContext context) {
        // mab has no fields: there is nothing to write.
    }
}
