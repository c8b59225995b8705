// Stand-in for an unserved SDK's encoder of its logging message d9b (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class upa implements ObjectEncoder<d9b> {
    public static final upa a = new upa();

    @Override
    public void encode(d9b value, ObjectEncoderContext context) {
        // d9b has no fields: there is nothing to write.
    }
}
