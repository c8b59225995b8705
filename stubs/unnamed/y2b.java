// Stand-in for an unserved SDK's encoder of its logging message phb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class y2b implements ObjectEncoder<phb> {
    public static final y2b a = new y2b();

    @Override
    public void encode(phb value, ObjectEncoderContext context) {
        // phb has no fields: there is nothing to write.
    }
}
