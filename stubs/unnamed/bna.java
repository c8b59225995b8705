// Stand-in for an unserved SDK's encoder of its logging message lfa (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class bna implements ObjectEncoder<lfa> {
    public static final bna a = new bna();

    @Override
    public void encode(lfa value, ObjectEncoderContext context) {
        // lfa has no fields: there is nothing to write.
    }
}
