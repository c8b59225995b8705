// Stand-in for an unserved SDK's encoder of its logging message bib (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class e4b implements ObjectEncoder<bib> {
    public static final e4b a = new e4b();

    @Override
    public void encode(bib value, ObjectEncoderContext context) {
        // bib has no fields: there is nothing to write.
    }
}
