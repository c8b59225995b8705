// Stand-in for an unserved SDK's encoder of its logging message vba (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class kja implements ObjectEncoder<vba> {
    public static final kja a = new kja();

    @Override
    public void encode(vba value, ObjectEncoderContext context) {
        // vba has no fields: there is nothing to write.
    }
}
