// Stand-in for an unserved SDK's encoder of its logging message f8b (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class roa implements ObjectEncoder<f8b> {
    public static final roa a = new roa();

    @Override
    public void encode(f8b value, ObjectEncoderContext context) {
        // f8b has no fields: there is nothing to write.
    }
}
