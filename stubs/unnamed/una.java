// Stand-in for an unserved SDK's encoder of its logging message eha (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class una implements ObjectEncoder<eha> {
    public static final una a = new una();

    @Override
    public void encode(eha value, ObjectEncoderContext context) {
        // eha has no fields: there is nothing to write.
    }
}
