// Stand-in for an unserved SDK's encoder of its logging message yda (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class dla implements ObjectEncoder<yda> {
    public static final dla a = new dla();

    @Override
    public void encode(yda value, ObjectEncoderContext context) {
        // yda has no fields: there is nothing to write.
    }
}
