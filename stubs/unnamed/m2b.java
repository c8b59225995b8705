// Stand-in for an unserved SDK's encoder of its logging message hhb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class m2b implements ObjectEncoder<hhb> {
    public static final m2b a = new m2b();

    @Override
    public void encode(hhb value, ObjectEncoderContext context) {
        // hhb has no fields: there is nothing to write.
    }
}
