// Stand-in for an unserved SDK's encoder of its logging message hia (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class koa implements ObjectEncoder<hia> {
    public static final koa a = new koa();

    @Override
    public void encode(hia value, ObjectEncoderContext context) {
        // hia has no fields: there is nothing to write.
    }
}
