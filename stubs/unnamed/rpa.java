// Stand-in for an unserved SDK's encoder of its logging message a9b (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class rpa implements ObjectEncoder<a9b> {
    public static final rpa a = new rpa();

    @Override
    public void encode(a9b value, ObjectEncoderContext context) {
        // a9b has no fields: there is nothing to write.
    }
}
