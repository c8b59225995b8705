// Stand-in for an unserved SDK's encoder of its logging message bab (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class mra implements ObjectEncoder<bab> {
    public static final mra a = new mra();

    @Override
    public void encode(bab value, ObjectEncoderContext context) {
        // bab has no fields: there is nothing to write.
    }
}
