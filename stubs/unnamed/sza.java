// Stand-in for an unserved SDK's encoder of its logging message nfb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class sza implements ObjectEncoder<nfb> {
    public static final sza a = new sza();

    @Override
    public void encode(nfb value, ObjectEncoderContext context) {
        // nfb has no fields: there is nothing to write.
    }
}
