// Stand-in for an unserved SDK's encoder of its logging message zaa (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class nia implements ObjectEncoder<zaa> {
    public static final nia a = new nia();

    @Override
    public void encode(zaa value, ObjectEncoderContext context) {
        // zaa has no fields: there is nothing to write.
    }
}
