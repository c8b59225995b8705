// Stand-in for an unserved SDK's encoder of its logging message lga (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class lna implements ObjectEncoder<lga> {
    public static final lna a = new lna();

    @Override
    public void encode(lga value, ObjectEncoderContext context) {
        // lga has no fields: there is nothing to write.
    }
}
