// Stand-in for an unserved SDK's encoder of its logging message jfb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class jza implements ObjectEncoder<jfb> {
    public static final jza a = new jza();

    @Override
    public void encode(jfb value, ObjectEncoderContext context) {
        // jfb has no fields: there is nothing to write.
    }
}
