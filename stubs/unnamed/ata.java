// Stand-in for an unserved SDK's encoder of its logging message vab (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ata implements ObjectEncoder<vab> {
    public static final ata a = new ata();

    @Override
    public void encode(vab value, ObjectEncoderContext context) {
        // vab has no fields: there is nothing to write.
    }
}
