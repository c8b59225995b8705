// Stand-in for an unserved SDK's encoder of its logging message fbb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class dua implements ObjectEncoder<fbb> {
    public static final dua a = new dua();

    @Override
    public void encode(fbb value, ObjectEncoderContext context) {
        // fbb has no fields: there is nothing to write.
    }
}
