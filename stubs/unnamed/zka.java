// Stand-in for an unserved SDK's encoder of its logging message cea (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class zka implements ObjectEncoder<cea> {
    public static final zka a = new zka();

    @Override
    public void encode(cea value, ObjectEncoderContext context) {
        // cea has no fields: there is nothing to write.
    }
}
