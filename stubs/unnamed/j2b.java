// Stand-in for an unserved SDK's encoder of its logging message ghb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class j2b implements ObjectEncoder<ghb> {
    public static final j2b a = new j2b();

    @Override
    public void encode(ghb value, ObjectEncoderContext context) {
        // ghb has no fields: there is nothing to write.
    }
}
