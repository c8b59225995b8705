// Stand-in for an unserved SDK's encoder of its logging message eh3 (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class e3b implements ObjectEncoder<eh3> {
    public static final e3b a = new e3b();

    @Override
    public void encode(eh3 value, ObjectEncoderContext context) {
        // eh3 has no fields: there is nothing to write.
    }
}
