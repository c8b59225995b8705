// Stand-in for an unserved SDK's encoder of its logging message nib (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class b5b implements ObjectEncoder<nib> {
    public static final b5b a = new b5b();

    @Override
    public void encode(nib value, ObjectEncoderContext context) {
        // nib has no fields: there is nothing to write.
    }
}
