// Stand-in for an unserved SDK's encoder of its logging message lcb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class sva implements ObjectEncoder<lcb> {
    public static final sva a = new sva();

    @Override
    public void encode(lcb value, ObjectEncoderContext context) {
        // lcb has no fields: there is nothing to write.
    }
}
