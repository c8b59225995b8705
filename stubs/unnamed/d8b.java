// Stand-in for an unserved SDK's encoder of its logging message fkb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class d8b implements ObjectEncoder<fkb> {
    public static final d8b a = new d8b();

    @Override
    public void encode(fkb value, ObjectEncoderContext context) {
        // fkb has no fields: there is nothing to write.
    }
}
