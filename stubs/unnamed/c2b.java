// Stand-in for an unserved SDK's encoder of its logging message ugb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class c2b implements ObjectEncoder<ugb> {
    public static final c2b a = new c2b();

    @Override
    public void encode(ugb value, ObjectEncoderContext context) {
        // ugb has no fields: there is nothing to write.
    }
}
