// Stand-in for an unserved SDK's encoder of its logging message lea (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class hla implements ObjectEncoder<lea> {
    public static final hla a = new hla();

    @Override
    public void encode(lea value, ObjectEncoderContext context) {
        // lea has no fields: there is nothing to write.
    }
}
