// Stand-in for an unserved SDK's encoder of its logging message zhb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class a4b implements ObjectEncoder<zhb> {
    public static final a4b a = new a4b();

    @Override
    public void encode(zhb value, ObjectEncoderContext context) {
        // zhb has no fields: there is nothing to write.
    }
}
