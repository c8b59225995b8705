// Stand-in for an unserved SDK's encoder of its logging message bcb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class cva implements ObjectEncoder<bcb> {
    public static final cva a = new cva();

    @Override
    public void encode(bcb value, ObjectEncoderContext context) {
        // bcb has no fields: there is nothing to write.
    }
}
