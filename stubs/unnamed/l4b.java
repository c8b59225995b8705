// Stand-in for an unserved SDK's encoder of its logging message fib (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class l4b implements ObjectEncoder<fib> {
    public static final l4b a = new l4b();

    @Override
    public void encode(fib value, ObjectEncoderContext context) {
        // fib has no fields: there is nothing to write.
    }
}
