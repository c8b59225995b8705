// Stand-in for an unserved SDK's encoder of its logging message pfb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class zza implements ObjectEncoder<pfb> {
    public static final zza a = new zza();

    @Override
    public void encode(pfb value, ObjectEncoderContext context) {
        // pfb has no fields: there is nothing to write.
    }
}
