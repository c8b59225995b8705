// Stand-in for an unserved SDK's encoder of its logging message ckb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class c6b implements ObjectEncoder<ckb> {
    public static final c6b a = new c6b();

    @Override
    public void encode(ckb value, ObjectEncoderContext context) {
        // ckb has no fields: there is nothing to write.
    }
}
