// Stand-in for an unserved SDK's encoder of its logging message oda (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ika implements ObjectEncoder<oda> {
    public static final ika a = new ika();

    @Override
    public void encode(oda value, ObjectEncoderContext context) {
        // oda has no fields: there is nothing to write.
    }
}
