// Stand-in for an unserved SDK's encoder of its logging message qga (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class tna implements ObjectEncoder<qga> {
    public static final tna a = new tna();

    @Override
    public void encode(qga value, ObjectEncoderContext context) {
        // qga has no fields: there is nothing to write.
    }
}
