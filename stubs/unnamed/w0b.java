// Stand-in for an unserved SDK's encoder of its logging message zfb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class w0b implements ObjectEncoder<zfb> {
    public static final w0b a = new w0b();

    @Override
    public void encode(zfb value, ObjectEncoderContext context) {
        // zfb has no fields: there is nothing to write.
    }
}
