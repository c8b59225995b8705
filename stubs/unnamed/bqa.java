// Stand-in for an unserved SDK's encoder of its logging message g9b (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class bqa implements ObjectEncoder<g9b> {
    public static final bqa a = new bqa();

    @Override
    public void encode(g9b value, ObjectEncoderContext context) {
        // g9b has no fields: there is nothing to write.
    }
}
