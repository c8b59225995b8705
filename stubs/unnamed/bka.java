// Stand-in for an unserved SDK's encoder of its logging message fda (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class bka implements ObjectEncoder<fda> {
    public static final bka a = new bka();

    @Override
    public void encode(fda value, ObjectEncoderContext context) {
        // fda has no fields: there is nothing to write.
    }
}
