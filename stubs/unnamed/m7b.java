// Stand-in for an unserved SDK's encoder of its logging message njb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class m7b implements ObjectEncoder<njb> {
    public static final m7b a = new m7b();

    @Override
    public void encode(njb value, ObjectEncoderContext context) {
        // njb has no fields: there is nothing to write.
    }
}
