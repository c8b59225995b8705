// Stand-in for an unserved SDK's encoder of its logging message hfa (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class qma implements ObjectEncoder<hfa> {
    public static final qma a = new qma();

    @Override
    public void encode(hfa value, ObjectEncoderContext context) {
        // hfa has no fields: there is nothing to write.
    }
}
