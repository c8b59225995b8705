// Stand-in for an unserved SDK's encoder of its logging message fea (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class mla implements ObjectEncoder<fea> {
    public static final mla a = new mla();

    @Override
    public void encode(fea value, ObjectEncoderContext context) {
        // fea has no fields: there is nothing to write.
    }
}
