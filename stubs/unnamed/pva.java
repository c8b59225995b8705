// Stand-in for an unserved SDK's encoder of its logging message jcb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class pva implements ObjectEncoder<jcb> {
    public static final pva a = new pva();

    @Override
    public void encode(jcb value, ObjectEncoderContext context) {
        // jcb has no fields: there is nothing to write.
    }
}
