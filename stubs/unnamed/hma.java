// Stand-in for an unserved SDK's encoder of its logging message afa (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class hma implements ObjectEncoder<afa> {
    public static final hma a = new hma();

    @Override
    public void encode(afa value, ObjectEncoderContext context) {
        // afa has no fields: there is nothing to write.
    }
}
