// Stand-in for an unserved SDK's encoder of its logging message kda (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class kka implements ObjectEncoder<kda> {
    public static final kka a = new kka();

    @Override
    public void encode(kda value, ObjectEncoderContext context) {
        // kda has no fields: there is nothing to write.
    }
}
