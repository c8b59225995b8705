// Stand-in for an unserved SDK's encoder of its logging message afb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class zya implements ObjectEncoder<afb> {
    public static final zya a = new zya();

    @Override
    public void encode(afb value, ObjectEncoderContext context) {
        // afb has no fields: there is nothing to write.
    }
}
