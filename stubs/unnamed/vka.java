// Stand-in for an unserved SDK's encoder of its logging message qda (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class vka implements ObjectEncoder<qda> {
    public static final vka a = new vka();

    @Override
    public void encode(qda value, ObjectEncoderContext context) {
        // qda has no fields: there is nothing to write.
    }
}
