// Stand-in for an unserved SDK's encoder of its logging message bia (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class hoa implements ObjectEncoder<bia> {
    public static final hoa a = new hoa();

    @Override
    public void encode(bia value, ObjectEncoderContext context) {
        // bia has no fields: there is nothing to write.
    }
}
