// Stand-in for an unserved SDK's encoder of its logging message djb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class e7b implements ObjectEncoder<djb> {
    public static final e7b a = new e7b();

    @Override
    public void encode(djb value, ObjectEncoderContext context) {
        // djb has no fields: there is nothing to write.
    }
}
