// Stand-in for an unserved SDK's encoder of its logging message ojb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class q7b implements ObjectEncoder<ojb> {
    public static final q7b a = new q7b();

    @Override
    public void encode(ojb value, ObjectEncoderContext context) {
        // ojb has no fields: there is nothing to write.
    }
}
