// Stand-in for an unserved SDK's encoder of its logging message uhb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class s3b implements ObjectEncoder<uhb> {
    public static final s3b a = new s3b();

    @Override
    public void encode(uhb value, ObjectEncoderContext context) {
        // uhb has no fields: there is nothing to write.
    }
}
