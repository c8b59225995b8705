// Stand-in for an unserved SDK's encoder of its logging message jca (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class wja implements ObjectEncoder<jca> {
    public static final wja a = new wja();

    @Override
    public void encode(jca value, ObjectEncoderContext context) {
        // jca has no fields: there is nothing to write.
    }
}
