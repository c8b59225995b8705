// Stand-in for an unserved SDK's encoder of its logging message sha (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class doa implements ObjectEncoder<sha> {
    public static final doa a = new doa();

    @Override
    public void encode(sha value, ObjectEncoderContext context) {
        // sha has no fields: there is nothing to write.
    }
}
