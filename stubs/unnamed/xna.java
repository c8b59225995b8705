// Stand-in for an unserved SDK's encoder of its logging message zga (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class xna implements ObjectEncoder<zga> {
    public static final xna a = new xna();

    @Override
    public void encode(zga value, ObjectEncoderContext context) {
        // zga has no fields: there is nothing to write.
    }
}
