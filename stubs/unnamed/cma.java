// Stand-in for an unserved SDK's encoder of its logging message qea (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class cma implements ObjectEncoder<qea> {
    public static final cma a = new cma();

    @Override
    public void encode(qea value, ObjectEncoderContext context) {
        // qea has no fields: there is nothing to write.
    }
}
