// Stand-in for an unserved SDK's encoder of its logging message dfa (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class tma implements ObjectEncoder<dfa> {
    public static final tma a = new tma();

    @Override
    public void encode(dfa value, ObjectEncoderContext context) {
        // dfa has no fields: there is nothing to write.
    }
}
