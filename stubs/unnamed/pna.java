// Stand-in for an unserved SDK's encoder of its logging message fga (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class pna implements ObjectEncoder<fga> {
    public static final pna a = new pna();

    @Override
    public void encode(fga value, ObjectEncoderContext context) {
        // fga has no fields: there is nothing to write.
    }
}
