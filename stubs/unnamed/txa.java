// Stand-in for an unserved SDK's encoder of its logging message ydb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class txa implements ObjectEncoder<ydb> {
    public static final txa a = new txa();

    @Override
    public void encode(ydb value, ObjectEncoderContext context) {
        // ydb has no fields: there is nothing to write.
    }
}
