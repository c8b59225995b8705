// Stand-in for an unserved SDK's encoder of its logging message zbb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class zua implements ObjectEncoder<zbb> {
    public static final zua a = new zua();

    @Override
    public void encode(zbb value, ObjectEncoderContext context) {
        // zbb has no fields: there is nothing to write.
    }
}
