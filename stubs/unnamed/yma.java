// Stand-in for an unserved SDK's encoder of its logging message qfa (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class yma implements ObjectEncoder<qfa> {
    public static final yma a = new yma();

    @Override
    public void encode(qfa value, ObjectEncoderContext context) {
        // qfa has no fields: there is nothing to write.
    }
}
