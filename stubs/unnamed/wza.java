// Stand-in for an unserved SDK's encoder of its logging message ofb (registered in AppServiceHub.registerAdapters).
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class wza implements ObjectEncoder<ofb> {
    public static final wza a = new wza();

    @Override
    public void encode(ofb value, ObjectEncoderContext context) {
        // ofb has no fields: there is nothing to write.
    }
}
