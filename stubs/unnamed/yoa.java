// Stand-in for an unserved SDK's encoder of its logging message g8b (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class yoa implements ObjectEncoder<g8b> {
    public static final yoa a = new yoa();

    @Override
    public void encode(g8b value, ObjectEncoderContext context) {
        // g8b has no fields: there is nothing to write.
    }
}
