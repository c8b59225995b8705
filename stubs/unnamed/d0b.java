// Stand-in for an unserved SDK's encoder of its logging message ListCopier (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class d0b implements ObjectEncoder<ListCopier> {
    public static final d0b a = new d0b();

    @Override
    public void encode(ListCopier value, ObjectEncoderContext context) {
        // ListCopier has no fields: there is nothing to write.
    }
}
