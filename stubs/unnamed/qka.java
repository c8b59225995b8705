// Stand-in for an unserved SDK's encoder of its logging message uda (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class qka implements ObjectEncoder<uda> {
    public static final qka a = new qka();

    @Override
    public void encode(uda value, ObjectEncoderContext context) {
        // uda has no fields: there is nothing to write.
    }
}
