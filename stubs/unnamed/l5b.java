// Stand-in for an unserved SDK's encoder of its logging message tib (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class l5b implements ObjectEncoder<tib> {
    public static final l5b a = new l5b();

    @Override
    public void encode(tib value, ObjectEncoderContext context) {
        // tib has no fields: there is nothing to write.
    }
}
