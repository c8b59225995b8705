// Stand-in for an unserved SDK's encoder of its logging message zjb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class o5b implements ObjectEncoder<zjb> {
    public static final o5b a = new o5b();

    @Override
    public void encode(zjb value, ObjectEncoderContext context) {
        // zjb has no fields: there is nothing to write.
    }
}
