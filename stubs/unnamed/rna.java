// Stand-in for an unserved SDK's encoder of its logging message vga (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class rna implements ObjectEncoder<vga> {
    public static final rna a = new rna();

    @Override
    public void encode(vga value, ObjectEncoderContext context) {
        // vga has no fields: there is nothing to write.
    }
}
