// Stand-in for an unserved SDK's encoder of its logging message wha (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class aoa implements ObjectEncoder<wha> {
    public static final aoa a = new aoa();

    @Override
    public void encode(wha value, ObjectEncoderContext context) {
        // wha has no fields: there is nothing to write.
    }
}
