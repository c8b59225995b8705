// Stand-in for an unserved SDK's encoder of its logging message kkb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class woa implements ObjectEncoder<kkb> {
    public static final woa a = new woa();

    @Override
    public void encode(kkb value, ObjectEncoderContext context) {
        // kkb has no fields: there is nothing to write.
    }
}
