// Stand-in for an unserved SDK's encoder of its logging message hab (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class fsa implements ObjectEncoder<hab> {
    public static final fsa a = new fsa();

    @Override
    public void encode(hab value, ObjectEncoderContext context) {
        // hab has no fields: there is nothing to write.
    }
}
